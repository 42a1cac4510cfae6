/*
 * Emits a TextButton that runs the onDismiss callback given at construction and shows
 * AppUpdateDialogSingletons.dismissButtonContent as its label, with the same fixed arguments on
 * every invoke.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import com.aldarix.ovl11.clubpayment.ComposeCalls.TextButton

internal class AppUpdateDismissButton(
    private val onDismiss: () -> Unit
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        TextButton(onDismiss, null, false, null, null, null, null, null, null,
            AppUpdateDialogSingletons.dismissButtonContent, composer, 805306368, 510)
    }
}
