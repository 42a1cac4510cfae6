package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Shows [body] from a content class's plain invoke, with the composer that invoke received.
@Suppress("UNCHECKED_CAST")
internal fun Composer?.composeBody(body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(this!!, 0)
