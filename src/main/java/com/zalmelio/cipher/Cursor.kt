package com.zalmelio.cipher

/**
 * Position and current char of a running string decode.
 */
class Cursor {
    var position: Int = 0
    var current: Char = '\u0000'
}
