/*
 * Builds a card body for a one-off amount. A Column padded 16 dp, with children 12 dp apart, holds
 * a section header, a full-width description field and a Row. The Row holds an amount field and an
 * add button, 10 dp apart and top-aligned. The field texts live in the two MutableStates handed
 * in, and each field writes back through a change handler kept in the composition. The click
 * action is rebuilt when onAddCustomAmount changes, canAdd sets whether the button is enabled, and
 * parsedAmount only feeds the amount field's error text.
 */
package com.aldarix.ovl11.clubpayment

import androidx.compose.ui.Modifier
import kotlin.Function3
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.aldarix.ovl11.clubpayment.ComposeCalls.Button
import com.aldarix.ovl11.clubpayment.ComposeCalls.OutlinedTextField
import com.aldarix.ovl11.clubpayment.ComposeCalls.RowScopeInstance
import com.aldarix.ovl11.clubpayment.ComposeCalls.buttonColors

/**
 * canAdd and parsedAmount are plain values captured at construction, so a new instance is needed
 * whenever either of them changes.
 */
internal class CustomAmountCardContent(private val descriptionDelegate: MutableState<String>, private val onAddCustomAmount: (String, Int) -> Unit, private val canAdd: Boolean, private val amountTextDelegate: MutableState<String>, private val parsedAmount: Int?) : Lambda<Unit>(3), Function3<ColumnScope, Composer?, Int, Unit> {
    override fun invoke(cardScope: ColumnScope, composer: Composer?, flags: Int) {
        // Skipping needs both conditions: the flags masked with 0x51 must equal 16 and z() must
        // return true. Otherwise the whole card is emitted.
        if (flags and 0x51 == 16 && (composer as androidx.compose.runtime.l_2).z()) {
            composer.L()
        } else {
            val modifier = Modifier
            val paddedModifier = modifier.padding(16.dp)
            val columnArrangement = Arrangement.spacedBy(12.dp)
            val description = descriptionDelegate
            val onAdd = onAddCustomAmount
            val enabled = canAdd
            val amountText = amountTextDelegate
            val amount = parsedAmount
            val composerImpl = composer as androidx.compose.runtime.l_2
            // Column: header, description field and amount row
            composerImpl.Q(-483455358)
            val columnMeasurePolicy = androidx.compose.foundation.layout.k_2.a(columnArrangement, Alignment.Start, composerImpl)
            composerImpl.Q(-1323940314)
            val columnKeyHash = composerImpl.N
            val columnLocals = composerImpl.o()
            val nodeConstructor = androidx.compose.ui.node.f_2.b
            val columnContent = androidx.compose.ui.layout.o_2.i(paddedModifier)
            // The applier check runs once and its result is reused for the Row. When
            // composerImpl.a is not a q0_2, s_2.t() is called and a NullPointerException is thrown
            // before the node is set up.
            val validApplier = composerImpl.a is androidx.compose.ui.node.q0_2
            if (!validApplier) {
                androidx.compose.runtime.s_2.t()
                throw NullPointerException()
            }
            composerImpl.S()
            if (composerImpl.M) {
                composerImpl.n(nodeConstructor)
            } else {
                composerImpl.e0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.f_2.e
            androidx.compose.runtime.s_2.B(composerImpl, columnMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.f_2.d
            androidx.compose.runtime.s_2.B(composerImpl, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.f_2.f
            // columnKeyHash is stored and applied with setKeyHash only if M is true or H() returns
            // a different value, so an unchanged hash is not applied again.
            if (composerImpl.M || composerImpl.H() != columnKeyHash) {
                composerImpl.updateRememberedValue(columnKeyHash)
                composerImpl.apply(columnKeyHash, setKeyHash)
            }
            androidx.compose.foundation.layout.I_2.y(0, columnContent, androidx.compose.runtime.t0_2(composerImpl), composerImpl, 2058660585)
            // Called before the fields, so the header is the Column's first child.
            SectionHeader(R.drawable.ic_edit, "Freier Betrag", "einmalig", composerImpl, 432, 0)
            val descriptionValue = description.value as String
            // Remembered change callback for the description field
            composerImpl.Q(1253323525)
            // The handler comes from H() and is built only when that returns Composer.Empty, then
            // stored with b0. Nothing is compared here, so later passes reuse the
            // DescriptionChangeHandler bound to the first description state, even if another state
            // object is passed in.
            var descriptionChange = composerImpl.H()
            val empty = Composer.Empty
            if (descriptionChange === empty) {
                descriptionChange = DescriptionChangeHandler(description)
                composerImpl.b0(descriptionChange)
            }
            val onDescriptionChange = descriptionChange as (String) -> Unit
            composerImpl.s(false)
            // fillWidth is used both by the description field and as the Row's modifier.
            val fillWidth: Modifier = Modifier.fillMaxWidth()
            OutlinedTextField(descriptionValue, onDescriptionChange, fillWidth, false, false, null, MainActivityComposables.descriptionLabel, null, null, null, null, null,
                null, false, null, null, null, true, 0, 0, null, null, null, composerImpl, 1573296, 12582912, 0, 8257464)
            // Row: amount field and add button
            val rowArrangement = Arrangement.spacedBy(10.dp)
            val rowAlignment = Alignment.Top
            composerImpl.Q(693286680)
            val rowMeasurePolicy = androidx.compose.foundation.layout.D_2.a(rowArrangement, rowAlignment, composerImpl)
            composerImpl.Q(-1323940314)
            val rowKeyHash = composerImpl.N
            val rowLocals = composerImpl.o()
            val rowContent = androidx.compose.ui.layout.o_2.i(fillWidth)
            if (!validApplier) {
                androidx.compose.runtime.s_2.t()
                throw NullPointerException()
            }
            composerImpl.S()
            if (composerImpl.M) {
                composerImpl.n(nodeConstructor)
            } else {
                composerImpl.e0()
            }
            androidx.compose.runtime.s_2.B(composerImpl, rowMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.s_2.B(composerImpl, rowLocals, setLocals)
            if (composerImpl.M || composerImpl.H() != rowKeyHash) {
                composerImpl.updateRememberedValue(rowKeyHash)
                composerImpl.apply(rowKeyHash, setKeyHash)
            }
            androidx.compose.foundation.layout.I_2.y(0, rowContent, androidx.compose.runtime.t0_2(composerImpl), composerImpl, 2058660585)
            val rowScope = RowScopeInstance
            val amountValue = amountText.value as String
            val weightModifier = with(rowScope) { modifier.weight(1f) }
            val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            composerImpl.Q(1753551107)
            // Same pattern as the description handler: one AmountChangeHandler, bound to the first
            // amountText state, is reused on every later pass.
            var amountChange = composerImpl.H()
            if (amountChange === empty) {
                amountChange = AmountChangeHandler(amountText)
                composerImpl.b0(amountChange)
            }
            val onAmountChange = amountChange as (String) -> Unit
            composerImpl.s(false)
            // The amount field shows the shared label and placeholder and uses the Decimal
            // keyboard. Its error slot comes from AmountErrorText, built on each pass with
            // parsedAmount and the text state.
            OutlinedTextField(amountValue, onAmountChange, weightModifier, false, false, null, MainActivityComposables.amountLabel, MainActivityComposables.amountPlaceholder, null, null, null,
                null,
                composableLambda(composerImpl, -1554896976, true, AmountErrorText(amount, amountText)), false, null, keyboardOptions, null, true, 0, 0, null,
                null, null, composerImpl, 14155824, 12779904, 0, 8220472)
            // Float.NaN.dp is the unspecified Dp, so the button is at least 56 dp tall with no
            // upper bound.
            val buttonModifier = modifier.heightIn(56.dp, Float.NaN.dp)
            val contentPadding = ButtonDefaults
            val buttonColors = buttonColors(PrimaryButtonColor, composerImpl)
            // Click callback is recreated when the add callback changes
            composerImpl.Q(1753569370)
            // When f(onAdd) is true or the slot holds Composer.Empty, a new AddCustomAmountAction
            // is built from the current onAdd and both text states, then stored. Otherwise the
            // stored action is reused, keeping the states it captured when it was last built.
            val onAddChanged = composerImpl.f(onAdd)
            var addClick = composerImpl.H()
            if (onAddChanged || addClick === empty) {
                addClick = AddCustomAmountAction(onAdd, amountText, description)
                composerImpl.b0(addClick)
            }
            val onClick = addClick as () -> Unit
            composerImpl.s(false)
            // The button is enabled exactly when canAdd is true; its label is
            // MainActivityComposables.addButtonContent.
            Button(onClick, buttonModifier, enabled, null, buttonColors, null, null, null, null, MainActivityComposables.addButtonContent, composerImpl, 805306416, 488)
            androidx.compose.foundation.layout.I_2.A(composerImpl, false, true, false, false)
            androidx.compose.foundation.layout.I_2.A(composerImpl, false, true, false, false)
        }
    }
}
