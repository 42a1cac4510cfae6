/*
 * UiState for an available update: a required version plus an optional download URL and size text.
 */
package com.aldarix.ovl11.clubpayment

data class UpdateAvailable(
    val version: String,
    val downloadUrl: String?,
    val sizeMb: String?
) : UiState() {
    /**
     * Prints as Available.
     */
    override fun toString(): String =
        "Available(version=$version, downloadUrl=$downloadUrl, sizeMb=$sizeMb)"
}
