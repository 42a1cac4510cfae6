package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Remembered without keys, so it keeps writing to the first state passed in.
 */
@Composable
internal fun RememberCheckedListener(
    rememberCredentials: MutableState<Boolean>
): (Boolean) -> Unit = remember { { it: Boolean -> rememberCredentials.value = it } }
