package com.aldarix.clubpayment

data class AuthData(
    val token: String,
    val userName: String
)
