package com.zalmelio.util

/**
 * Index of a running string decode.
 */
class IndexHolder {
    var index: Int = 0
}
