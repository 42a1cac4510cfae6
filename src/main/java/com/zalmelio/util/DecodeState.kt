package com.zalmelio.util

/**
 * Index of a running string decode.
 */
class DecodeState {
    var index: Int = 0
}
