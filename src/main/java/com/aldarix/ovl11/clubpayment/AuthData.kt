/*
 * Holds a session's bearer token together with the user name it belongs to.
 */
package com.aldarix.ovl11.clubpayment

data class AuthData(
    val token: String,
    val userName: String
)
