package com.aldarix.ovl11.clubpayment

/**
 * No update is offered (none found, or the notice was closed).
 */
object UpdateIdle : UiState()
