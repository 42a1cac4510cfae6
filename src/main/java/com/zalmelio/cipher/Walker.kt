package com.zalmelio.cipher

/**
 * Key and position of a running string decode.
 */
class Walker {
    var key: Int = 0
    var position: Int = 0
}
