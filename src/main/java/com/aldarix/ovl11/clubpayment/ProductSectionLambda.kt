package com.aldarix.ovl11.clubpayment

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ProductSectionLambda(
    private val products: List<ProductDto>,
    private val productsLoading: Boolean,
    private val onAddProduct: (ProductDto) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), (androidx.compose.runtime.h?, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.h?, changedFlags: Int) {
        // Calls ProductSection again with the captured arguments, with bit 0 of changed set;
        // changedFlags is ignored.
        ProductSection(
            products = products,
            productsLoading = productsLoading,
            onAddProduct = onAddProduct,
            composer = composer,
            changed = androidx.compose.runtime.s_2.E(changed or 1)
        )
    }
}
