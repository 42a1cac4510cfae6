package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Remembered per state, so it always writes to the state passed in.
 */
@Composable
internal fun UserNameChangeListener(
    userName: MutableState<String>
): (String) -> Unit = remember(userName) { { it: String -> userName.value = it } }
