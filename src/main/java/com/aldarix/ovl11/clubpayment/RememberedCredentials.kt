/*
 * Holds a remembered user name and password, as AuthStore builds them.
 */
package com.aldarix.ovl11.clubpayment

data class RememberedCredentials(
    val userName: String,
    val password: String
)
