/*
 * Three NFC states a caller can branch on: Unavailable, Enabled, Disabled.
 */
package com.aldarix.ovl11.clubpayment

enum class NfcAvailability { Unavailable, Enabled, Disabled }
