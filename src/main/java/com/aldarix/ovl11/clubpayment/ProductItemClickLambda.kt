/*
 * Binds one product to onAddProduct, so a button click reports which product was chosen.
 */
package com.aldarix.ovl11.clubpayment

import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ProductItemClickLambda(
    private val onAddProduct: (ProductDto) -> Unit,
    private val product: ProductDto,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onAddProduct(product)
    }
}
