package com.aldarix.ovl11.clubpayment

import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Passes status through with bit 0 of changed set, e.g. 0 becomes 1; changedFlags is ignored.
 */
internal class PaymentSuccessDialogContentLambda(
    private val status: PaymentSuccess,
    private val changed: Int,
) : Lambda<Unit>(2), (androidx.compose.runtime.h?, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.h?, changedFlags: Int) {
        PaymentSuccessDialogContent(status, composer, androidx.compose.runtime.s_2.E(changed or 1))
    }
}
