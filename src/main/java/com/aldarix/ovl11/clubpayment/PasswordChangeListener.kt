package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Remembered per state, so it always writes to the state passed in.
 */
@Composable
internal fun PasswordChangeListener(
    password: MutableState<String>
): (String) -> Unit = remember(password) { { it: String -> password.value = it } }
