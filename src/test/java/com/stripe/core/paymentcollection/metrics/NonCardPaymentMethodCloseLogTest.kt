/*
 * Checks the two non-card payment close logs. Each takes collection data and a final state and,
 * invoked with a tag map, adds its tags to that map and returns the outcome paired with the same
 * map. In these cases FINISHED and the selection's confirmation give success and CANCEL gives
 * failure. The failure reason comes from the timeout flag or the cancel reason and falls back to
 * UNKNOWN.
 */
package com.stripe.core.paymentcollection.metrics

import com.stripe.core.paymentcollection.CancelReason
import com.stripe.core.paymentcollection.PaymentCollectionData
import com.stripe.core.paymentcollection.PaymentCollectionState
import com.stripe.core.paymentcollection.PaymentCollectionState.CANCEL
import com.stripe.core.paymentcollection.PaymentCollectionState.FINISHED
import com.stripe.core.paymentcollection.PaymentCollectionState.NON_CARD_PAYMENT_METHOD_CONFIRMATION
import com.stripe.loggingmodels.Outcome
import com.stripe.stripeterminal.models.PaymentMethodType.AFFIRM
import com.stripe.stripeterminal.models.PaymentMethodType.WECHAT_PAY
import com.stripe.transaction.NonCardPaymentMethodCompletedAttempt
import com.stripe.transaction.NonCardPaymentMethodCompletedAttempt.CompletionMethod.CUSTOMER_DEVICE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class NonCardPaymentMethodCloseLogTest {
    /**
     * Each call gets a fresh empty map, so the returned map holds only the log's own tags.
     */
    private fun actionRequired(data: PaymentCollectionData, state: PaymentCollectionState) =
        NonCardPaymentMethodActionRequiredCloseLog(data, state)(mutableMapOf())

    private fun selection(data: PaymentCollectionData, state: PaymentCollectionState) =
        NonCardPaymentMethodSelectionCloseLog(data, state)(mutableMapOf())

    @Test
    fun actionRequiredFinishedIsSuccessEvenWhenTimedOut() {
        val tags = mutableMapOf("Other" to "kept")
        val data = PaymentCollectionData(
            chargeAttempt = NonCardPaymentMethodCompletedAttempt(CUSTOMER_DEVICE),
            isTimedOut = true,
            selectedNonCardPaymentMethod = WECHAT_PAY,
        )
        // FINISHED wins over isTimedOut: no failure reason is added, and the entry already in the
        // map stays.
        val (outcome, result) = NonCardPaymentMethodActionRequiredCloseLog(data, FINISHED)(tags)

        assertEquals(Outcome.SUCCESS, outcome)
        // The log writes into the map it is given and returns that same map.
        assertSame(tags, result)
        assertEquals(mapOf("Other" to "kept", "PaymentMethodType" to "WECHAT_PAY", "CompletionMethod" to "CUSTOMER_DEVICE"), tags)
    }

    @Test
    fun actionRequiredFailureReasons() {
        val key = "NonCardPaymentMethodActionRequiredFailureReason"
        // With no method selected only the reason is tagged, and a timeout is reported as TIMEOUT.
        assertEquals(Outcome.FAILURE to mapOf(key to "TIMEOUT"), actionRequired(PaymentCollectionData(isTimedOut = true), CANCEL))
        assertEquals("MERCHANT_CANCELLED", actionRequired(PaymentCollectionData(cancelReason = CancelReason.MERCHANT_CANCELLED), CANCEL).second[key])
        // Neither a timeout nor a cancel reason leaves UNKNOWN.
        assertEquals("UNKNOWN", actionRequired(PaymentCollectionData(), CANCEL).second[key])
        // Outside CANCEL the reason is UNKNOWN even when a cancel reason is set.
        assertEquals("UNKNOWN", actionRequired(PaymentCollectionData(cancelReason = CancelReason.CUSTOMER_CANCELLED), NON_CARD_PAYMENT_METHOD_CONFIRMATION).second[key])
    }

    @Test
    fun selectionConfirmedWithTheOnlyMethodIsAutomaticSuccess() {
        // One offered method that is also the selected one counts as AUTOMATIC.
        val data = PaymentCollectionData(selectedNonCardPaymentMethod = AFFIRM, nonCardPaymentMethodTypes = listOf(AFFIRM))

        assertEquals(
            Outcome.SUCCESS to mapOf("PaymentMethodType" to "AFFIRM", "ActionType" to "AUTOMATIC"),
            selection(data, NON_CARD_PAYMENT_METHOD_CONFIRMATION),
        )
    }

    @Test
    fun selectionFailureReasonsAndCustomerInput() {
        val key = "NonCardPaymentMethodSelectionFailureReason"
        val chosen = PaymentCollectionData(
            cancelReason = CancelReason.HARDWARE_CANCELLED,
            selectedNonCardPaymentMethod = AFFIRM,
            nonCardPaymentMethodTypes = listOf(WECHAT_PAY, AFFIRM),
        )

        // Two offered methods make the choice CUSTOMER_INPUT; the hardware cancel reason is named
        // as it is.
        assertEquals(
            Outcome.FAILURE to mapOf(key to "HARDWARE_CANCELLED", "PaymentMethodType" to "AFFIRM", "ActionType" to "CUSTOMER_INPUT"),
            selection(chosen, CANCEL),
        )
        assertEquals("UNKNOWN", selection(PaymentCollectionData(), CANCEL).second[key])
        // Even in FINISHED the selection log writes the reason key, as UNKNOWN.
        assertEquals("UNKNOWN", selection(chosen, FINISHED).second[key])
    }
}
