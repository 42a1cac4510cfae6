/*
 * Wraps the product card: ProductSection places ProductSectionContentLambda in a full-width Card,
 * and ProductSectionLambda captures the same arguments so ProductSection can be re-run on its own.
 * SectionHeader forwards meta only when the bit with value 4 in default is clear: default 0 keeps
 * meta, while default 4 or 5 gives null.
 */
package com.aldarix.ovl11.clubpayment

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

internal class ProductSectionLambda(
    private val products: List<ProductDto>,
    private val productsLoading: Boolean,
    private val onAddProduct: (ProductDto) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        ProductSection(
            products = products,
            productsLoading = productsLoading,
            onAddProduct = onAddProduct,
            composer = composer,
            changed = updateChangedFlags(changed or 1)
        )
    }
}

/** The product card: ProductSectionContentLambda's header and loading, empty or product rows. */
@Suppress("UNCHECKED_CAST")
internal fun ProductSection(products: List<ProductDto>, productsLoading: Boolean, onAddProduct: (ProductDto) -> Unit, composer: Composer?,
    changed: Int) {
    val c = composer!!.startRestartGroup(-1284311763)
    c.composeBody {
        // The content lambda takes productsLoading before products, the reverse of
        // ProductSection's parameter order; because the two types differ, swapped arguments would
        // not compile.
        Card(Modifier.fillMaxWidth(), content = ProductSectionContentLambda(productsLoading, products, onAddProduct)
            as @Composable ColumnScope.() -> Unit)
    }
    // The restart lambda keeps the original changed value and the same onAddProduct instance.
    c.endRestartGroup()?.updateScope(ProductSectionLambda(products, productsLoading, onAddProduct, changed))
}

/** A card's title row (SectionTitle); bit 2 of default leaves out meta. */
internal fun SectionHeader(icon: Int, title: String, meta: String?, composer: Composer?, changed: Int, default: Int) =
    composer.composeBody { SectionTitle(icon, title, meta.takeIf { default and 4 == 0 }) }
