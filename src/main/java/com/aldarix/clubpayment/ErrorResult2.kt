package com.aldarix.clubpayment

data class ErrorResult2(
    val message: String
) : UpdateState() {
    /**
     * Prints as Error(message=...) instead of the class name.
     */
    override fun toString(): String = "Error(message=$message)"
}
