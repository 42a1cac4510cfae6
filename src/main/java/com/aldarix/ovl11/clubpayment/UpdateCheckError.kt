/*
 * UiState holding an error message; toString prints it as Error(message=…).
 */
package com.aldarix.ovl11.clubpayment

data class UpdateCheckError(
    val message: String
) : UiState() {
    override fun toString(): String = "Error(message=$message)"
}
