package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Remembered without keys, so it keeps writing to the first state passed in.
 */
@Composable
internal fun PasswordChangeListener(
    password: MutableState<String>
): (String) -> Unit = remember { { it: String -> password.value = it } }
