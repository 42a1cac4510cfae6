package com.aldarix.ovl11.clubpayment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class BrandHeaderRecomposer(
    private val title: String,
    private val subtitle: String,
    private val detail: String,
    private val changed: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(p1: Composer?, p2: Int) {
        // Reruns brandHeader with the captured texts, low flag bit set.
        brandHeader(title, subtitle, detail, p1, updateChangedFlags(changed or 1))
    }
}
