/*
 * Builds the inside of the cart card: a header with the formatted total, then either an empty-cart
 * hint or the selected product rows, the custom amount rows and a clear button. Product rows
 * follow the order of the products list, filtered to ids present in selectedItems, and
 * selectedItems supplies each quantity. Every callback is passed unchanged to the row composables,
 * so this code holds no state and draws only what it is given. Each conditional or repeated piece
 * of output sits in its own replace group, and each group is opened and closed in a matching pair.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

/**
 * selectedItems maps a product id to its quantity. The total is shown as given and is not
 * recomputed from the items.
 */
internal class CartCardContent(
    private val totalAmountCents: Int,
    private val selectedItems: Map<Int, Int>,
    private val customItems: List<CustomCartItem>,
    private val products: List<ProductDto>,
    private val onClearCart: () -> Unit,
    private val onAddProduct: (ProductDto) -> Unit,
    private val onRemoveProduct: (ProductDto) -> Unit,
    private val onRemoveCustomAmount: (CustomCartItem) -> Unit,
) : Function3<ColumnScope, Composer?, Int, Unit> {
    override fun invoke(
        `$this$Card`: ColumnScope,
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        val composer = `$composer`!!
        // When the masked changed flags equal 16 and the composer is skipping, the whole card body
        // is skipped and the earlier output stays.
        if ((`$changed` and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.composeBody {
        Column(
            modifier =
                Modifier.padding(16.dp),
            verticalArrangement =
                Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CartHeader(
                icon = R.drawable.ic_shopping_bag,
                title = "Warenkorb",
                amountText = formatCents(totalAmountCents),
                `$composer` = composer,
                `$changed` = 48,
                `$default` = 0,
            )
            // The hint shows only when both sources are empty. Selected ids that match no product
            // still lead to the else branch, which then draws no product rows, only any custom
            // rows and the button.
            if (selectedItems.isEmpty() && customItems.isEmpty()) {
                // The two branches use distinct keys, so the composer can swap one branch's output
                // for the other's when the cart flips between empty and filled.
                composer.startReplaceGroup(437016350)
                Text(
                    "Noch keine Produkte ausgewählt.",
                    null as Modifier?,
                    mutedColor,
                    0L,
                    null as FontStyle?,
                    null as FontWeight?,
                    null as FontFamily?,
                    0L,
                    null as TextDecoration?,
                    null as TextAlign?,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null as Function1<TextLayoutResult?, Unit?>?,
                    MaterialTheme.typography.bodyMedium,
                    composer,
                    390,
                    0,
                    65530,
                )
                // Ends the empty-branch group before the else branch begins.
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(437288282)
                // Filtering walks products, not the map, so rows keep the products-list order and
                // ids missing from products are dropped. For example, products A, B, C with
                // selectedItems {C: 1, A: 2} give rows A then C.
                val visibleItems = ArrayList<ProductDto>()
                for (element in products) {
                    if (selectedItems.containsKey(element.id)) {
                        visibleItems.add(element)
                    }
                }
                // The loop and each divider check run inside their own replace groups, and each
                // must stay paired with its end call below.
                composer.startReplaceGroup(-1648459091)
                visibleItems.forEachIndexed { index, product ->
                    val quantity = selectedItems[product.id] ?: 0
                    CartItemRow(
                        product = product,
                        quantity = quantity,
                        onAddProduct = onAddProduct,
                        onRemoveProduct = onRemoveProduct,
                        `$composer` = composer,
                        `$changed` = 0,
                    )
                    composer.startReplaceGroup(-1648447484)
                    // A divider follows every row except the last, so three product rows get two
                    // dividers between them.
                    if (index < visibleItems.size - 1) {
                        HorizontalDivider(
                            modifier =
                                null as Modifier?,
                            thickness =
                                0.0f,
                            color =
                                dividerColor,
                            `$composer` =
                                composer,
                            `$changed` =
                                384,
                            `$default` =
                                3,
                        )
                    }
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1648442380)
                // The separator between the two blocks appears only when both have rows, so
                // neither block gets a stray leading or trailing divider.
                if (visibleItems.isNotEmpty() && customItems.isNotEmpty()) {
                    HorizontalDivider(
                        modifier =
                            null as Modifier?,
                        thickness =
                            0.0f,
                        color =
                            dividerColor,
                        `$composer` =
                            composer,
                        `$changed` =
                            384,
                        `$default` =
                            3,
                    )
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1648436757)
                // Custom rows follow in list order, with the same divider rule between rows as the
                // products.
                customItems.forEachIndexed { index, item ->
                    CustomCartItemRow(
                        item,
                        onRemoveCustomAmount,
                        composer,
                        0,
                    )
                    composer.startReplaceGroup(-1648430017)
                    if (index < customItems.size - 1) {
                        HorizontalDivider(
                            modifier =
                                null as Modifier?,
                            thickness =
                                0.0f,
                            color =
                                dividerColor,
                            `$composer` =
                                composer,
                            `$changed` =
                                384,
                            `$default` =
                                3,
                        )
                    }
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                OutlinedButton(
                    onClick = onClearCart,
                    modifier =
                        Modifier.fillMaxWidth(),
                    enabled = false,
                    shape = null as Shape?,
                    colors = null as ButtonColors?,
                    elevation = null as ButtonElevation?,
                    border =
                        BorderStroke(
                            width = 1.dp,
                            color = dividerColor,
                        ),
                    contentPadding =
                        null as PaddingValues?,
                    interactionSource = null as MutableInteractionSource?,
                    content = {
                        Text("Warenkorb leeren")
                    },
                    `$composer` = composer,
                    `$changed` = 806879280,
                    `$default` = 444,
                )
                // Closes the group opened for the filled-cart branch; it must match the start call
                // at the top of that branch.
                composer.endReplaceGroup()
            }
        }
        }
    }
}
