/*
 * Fills the product card with a column padded 16dp and 12dp gaps, starting with a header whose
 * meta reads "Lädt" while loading and the active count otherwise. Below the header exactly one of
 * three branches runs: a spinner row with a loading text, an empty-list message, or the products
 * in rows of two PriceButtons. Each product's click lambda is read back with H() and rebuilt only
 * under the check at that step. ProductSection hands an instance to Card as its content.
 */
package com.aldarix.ovl11.clubpayment

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.aldarix.ovl11.clubpayment.ComposeCalls.CircularProgressIndicator
import com.aldarix.ovl11.clubpayment.ComposeCalls.LocalTypography
import com.aldarix.ovl11.clubpayment.ComposeCalls.RowScopeInstance
import com.aldarix.ovl11.clubpayment.ComposeCalls.Spacer

/**
 * Captures the three values ProductSection passes; productsLoading picks the branch and the header
 * meta, while products and onAddProduct feed the list branches.
 */
internal class ProductSectionContentLambda(
    private val productsLoading: Boolean,
    private val products: List<ProductDto>,
    private val onAddProduct: (ProductDto) -> Unit,
) : Lambda<Unit>(3), (ColumnScope, Composer?, Int) -> Unit {
    override fun invoke(
        card: ColumnScope,
        composer: Composer?,
        changed: Int,
    ) {
        // Skips the content when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as androidx.compose.runtime.l_2
            if (composerImpl.z()) {
                composerImpl.L()
                return
            }
        }
        // A plain Modifier, reused as the base for the padding, the spinner size and the spacer
        // weight.
        val modifier = Modifier
        val paddedModifier = modifier.padding(16.dp)
        // The 12dp gap separates the header from whichever branch follows it.
        val spacing = Arrangement.spacedBy(12.dp)
        val composerImpl = composer as androidx.compose.runtime.l_2
        composerImpl.Q(-483455358)
        val columnMeasurePolicy = androidx.compose.foundation.layout.k_2.a(
            spacing,
            Alignment.Start,
            composerImpl
        )
        composerImpl.Q(-1323940314)
        val compositeKeyHash = composerImpl.N
        val compositionLocalMap = composerImpl.o()
        val factory = androidx.compose.ui.node.f_2.b
        val materializedModifier = androidx.compose.ui.layout.o_2.i(paddedModifier)
        // Read once and reused for the card column and for every row below, so the type test on
        // composerImpl.a runs a single time per invocation.
        val hasUiApplier = composerImpl.a is androidx.compose.ui.node.q0_2
        if (!hasUiApplier) {
            androidx.compose.runtime.s_2.t()
        }
        composerImpl.S()
        if (composerImpl.M) {
            composerImpl.n(factory)
        } else {
            composerImpl.e0()
        }
        // These two field values are named here and reused by the loading row; the product rows
        // read f_2.e and f_2.d again directly.
        val setMeasurePolicy = androidx.compose.ui.node.f_2.e
        androidx.compose.runtime.s_2.B(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        val setCompositionLocalMap = androidx.compose.ui.node.f_2.d
        androidx.compose.runtime.s_2.B(composerImpl, compositionLocalMap, setCompositionLocalMap)
        val block = androidx.compose.ui.node.f_2.f
        if (composerImpl.M || composerImpl.H() != compositeKeyHash) {
            composerImpl.updateRememberedValue(compositeKeyHash)
            composerImpl.apply(compositeKeyHash, block)
        }
        androidx.compose.foundation.layout.I_2.y(
            0,
            materializedModifier,
            androidx.compose.runtime.t0_2(composerImpl),
            composerImpl,
            2058660585
        )
        // Meta examples: loading gives "Lädt" whatever the list holds, 3 products give "3 aktiv",
        // and an empty list gives "0 aktiv". The last argument 0 keeps meta, since 0 and 4 is 0.
        SectionHeader(
            icon = R.drawable.ic_products,
            title = "Produkte",
            meta = if (productsLoading) "Lädt" else "${products.size} aktiv",
            composer = composerImpl,
            changed = 48,
            0
        )
        // Loading takes priority over the list, so products already present stay hidden until
        // productsLoading is false. Each branch opens with its own Q key (-793237700, -792778218,
        // -792537503) and ends with s(false).
        if (productsLoading) {
            composerImpl.Q(-793237700)
            val fillModifier = Modifier.fillMaxWidth()
            val verticalAlignment = Alignment.CenterVertically
            val rowSpacing = Arrangement.spacedBy(10.dp)
            composerImpl.Q(693286680)
            // The loading row uses D_2.a with CenterVertically and 10dp, so the 20dp spinner and
            // the text line up on their centers.
            val rowMeasurePolicy = androidx.compose.foundation.layout.D_2.a(rowSpacing, verticalAlignment, composerImpl)
            composerImpl.Q(-1323940314)
            val rowKeyHash = composerImpl.N
            val rowLocalMap = composerImpl.o()
            val materializedModifier2 = androidx.compose.ui.layout.o_2.i(fillModifier)
            if (!hasUiApplier) {
                androidx.compose.runtime.s_2.t()
            }
            composerImpl.S()
            if (composerImpl.M) {
                composerImpl.n(factory)
            } else {
                composerImpl.e0()
            }
            androidx.compose.runtime.s_2.B(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.B(composerImpl, rowLocalMap, setCompositionLocalMap)
            if (composerImpl.M || composerImpl.H() != rowKeyHash) {
                composerImpl.updateRememberedValue(rowKeyHash)
                composerImpl.apply(rowKeyHash, block)
            }
            androidx.compose.foundation.layout.I_2.y(
                0,
                materializedModifier2,
                androidx.compose.runtime.t0_2(composerImpl),
                composerImpl,
                2058660585
            )
            // Sized 20 through size() and placed first in the row, left of the loading text.
            CircularProgressIndicator(
                modifier.size(20.dp),
                0L,
                2,
                0L,
                0,
                composerImpl,
                390,
                26
            )
            // No style is passed here, unlike the empty-list text, which reads bodyMedium from
            // LocalTypography.
            Text(
                "Produkte werden geladen",
                null,
                MutedTextColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composerImpl,
                390,
                0,
                131066
            )
            androidx.compose.foundation.layout.I_2.A(composerImpl, false, true, false, false)
            // Closes the loading branch key -793237700 after I_2.A has ended the row.
            composerImpl.s(false)
        } else if (products.isEmpty()) {
            composerImpl.Q(-792778218)
            // Reached only when not loading and the list is empty; the header above then already
            // reads "0 aktiv".
            Text(
                "Keine aktiven Produkte vorhanden.",
                null,
                MutedTextColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composerImpl.l(LocalTypography).bodyMedium,
                composerImpl,
                390,
                0,
                65530
            )
            composerImpl.s(false)
        } else {
            composerImpl.Q(-792537503)
            // Products are laid out in rows
            val rows = products.chunked(2)
            for (row in rows) {
                val fillModifier = Modifier.fillMaxWidth()
                val rowSpacing = Arrangement.spacedBy(10.dp)
                composerImpl.Q(693286680)
                // Rows use Alignment.Top, so two buttons of different heights line up at their top
                // edges.
                val rowMeasurePolicy = androidx.compose.foundation.layout.D_2.a(
                    rowSpacing,
                    Alignment.Top,
                    composerImpl
                )
                composerImpl.Q(-1323940314)
                val rowKeyHash = composerImpl.N
                val rowLocalMap = composerImpl.o()
                val rowFactory = androidx.compose.ui.node.f_2.b
                val materializedModifier3 = androidx.compose.ui.layout.o_2.i(fillModifier)
                if (!hasUiApplier) {
                    androidx.compose.runtime.s_2.t()
                }
                composerImpl.S()
                if (composerImpl.M) {
                    composerImpl.n(rowFactory)
                } else {
                    composerImpl.e0()
                }
                androidx.compose.runtime.s_2.B(composerImpl, rowMeasurePolicy, androidx.compose.ui.node.f_2.e)
                androidx.compose.runtime.s_2.B(composerImpl, rowLocalMap, androidx.compose.ui.node.f_2.d)
                val block3 = androidx.compose.ui.node.f_2.f
                if (composerImpl.M || composerImpl.H() != rowKeyHash) {
                    composerImpl.updateRememberedValue(rowKeyHash)
                    composerImpl.apply(rowKeyHash, block3)
                }
                androidx.compose.foundation.layout.I_2.y(
                    0,
                    materializedModifier3,
                    androidx.compose.runtime.t0_2(composerImpl),
                    composerImpl,
                    2058660585
                )
                // RowScopeInstance, not the scope of the row emitted above, supplies weight(1f)
                // for each button and for the spacer.
                val outlinedButtonScope = RowScopeInstance
                composerImpl.Q(-353110309)
                row.forEach { product ->
                    val name = product.name
                    val cents = product.price_cents
                    // Each product gets its own Q(298660448) and s(false) pair around reading and
                    // storing its click lambda.
                    composerImpl.Q(298660448)
                    // A new click lambda is built when either f check is true or H() returned the
                    // Composer.Empty marker; otherwise the value from H() is used as is.
                    val invalid = (composerImpl.f(onAddProduct) or composerImpl.f(product))
                    var cachedOnClick = composerImpl.H()
                    if (invalid || cachedOnClick === Composer.Empty) {
                        cachedOnClick = ProductItemClickLambda(onAddProduct, product)
                        composerImpl.b0(cachedOnClick)
                    }
                    // H() yields an untyped value, so it is cast back; the value stored through b0
                    // at this step is the ProductItemClickLambda built above.
                    val onClick = cachedOnClick as () -> Unit
                    composerImpl.s(false)
                    // name and price_cents go straight to the button as label and amount; the
                    // click lambda is the only per-product value kept between compositions.
                    PriceButton(
                        outlinedButtonScope = outlinedButtonScope,
                        label = name,
                        amountCents = cents,
                        onClick = onClick,
                        composer = composerImpl,
                        changed = 6
                    )
                }
                composerImpl.s(false)
                // With one product, the button and the spacer share the row at weight 1f each, so
                // the lone button keeps the width of buttons in full rows instead of stretching
                // across.
                composerImpl.Q(-353102971)
                // A single product in a row gets a spacer filling the second slot
                if (row.size == 1) {
                    // The filler is built from the same button scope via weight(1f).
                    Spacer(with(outlinedButtonScope) { modifier.weight(1f) }, composerImpl, 0)
                }
                // Ends the row with the flags (false, false, true, false), unlike the (false,
                // true, false, false) that closes the card column.
                androidx.compose.foundation.layout.I_2.A(composerImpl, false, false, true, false)
                composerImpl.s(false)
            }
            // Closes the products branch key -792537503 once all rows are done.
            composerImpl.s(false)
        }
        // Ends the card column opened by I_2.y, after the header and whichever branch ran.
        androidx.compose.foundation.layout.I_2.A(composerImpl, false, true, false, false)
    }
}
