package com.aldarix.ovl11.clubpayment

/**
 * Only available is required; sizeMb carries the file size in bytes, as text.
 */
data class AppVersionResponse(
    val available: Boolean,
    val version: String? = null,
    val filename: String? = null,
    val sizeMb: String? = null,
    val downloadPath: String? = null
)
