package com.aldarix.ovl11.clubpayment

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ReceiptQrLambda(
    private val receiptUrl: String,
    private val changed: Int,
) : Lambda<Unit>(2), (androidx.compose.runtime.h?, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.h?, changedFlags: Int) {
        // Passes receiptUrl through with bit 0 of changed set; changedFlags is unused.
        ReceiptQrContent(receiptUrl, composer, androidx.compose.runtime.s_2.E(changed or 1))
    }
}
