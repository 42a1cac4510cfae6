package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Remembered per state, so it always writes to the state passed in.
 */
@Composable
internal fun RememberCheckedListener(
    rememberCredentials: MutableState<Boolean>
): (Boolean) -> Unit = remember(rememberCredentials) { { it: Boolean -> rememberCredentials.value = it } }
