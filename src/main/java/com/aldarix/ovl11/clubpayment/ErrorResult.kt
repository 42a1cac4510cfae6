/*
 * Error case of LoginStatus that carries a message and prints as Error(message=...).
 */
package com.aldarix.ovl11.clubpayment

internal data class ErrorResult(val message: String) : LoginStatus() {
    override fun toString(): String = "Error(message=$message)"
}
