/*
 * Emits a TextButton that runs the onOpenUpdate callback given at construction and shows
 * AppUpdateDialogSingletons.openUpdateButtonContent as its label, with the same fixed arguments on
 * every invoke.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import com.aldarix.ovl11.clubpayment.ComposeCalls.TextButton

internal class AppUpdateConfirmButton(
    private val onOpenUpdate: () -> Unit
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, flags: Int) {
        TextButton(onOpenUpdate, null, false, null, null, null, null, null, null,
            AppUpdateDialogSingletons.openUpdateButtonContent, composer, 805306368, 510)
    }
}
