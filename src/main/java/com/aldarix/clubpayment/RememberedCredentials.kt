package com.aldarix.clubpayment

data class RememberedCredentials(
    val userName: String,
    val password: String
)
