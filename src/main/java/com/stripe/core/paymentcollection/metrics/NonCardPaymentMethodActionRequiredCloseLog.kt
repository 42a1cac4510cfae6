/*
 * Turns the collection data and the state it moves to into an Outcome and log tags. invoke picks a
 * result and a failure reason, then writes the selected payment method, the failure reason and the
 * completion method into the given map. It pairs result.toOutcome() with that map. Here tagName is
 * only asked for PaymentMethodType and the failure reason type, so the keys are their simple class
 * names.
 */
package com.stripe.core.paymentcollection.metrics

import com.stripe.core.paymentcollection.CancelReason
import com.stripe.core.paymentcollection.PaymentCollectionData
import com.stripe.core.paymentcollection.PaymentCollectionState
import com.stripe.hardware.emv.TransactionType
import com.stripe.hardware.magstripe.MagStripePaymentCollectionAuthority
import com.stripe.loggingmodels.Outcome
import com.stripe.stripeterminal.models.PaymentMethodType
import com.stripe.transaction.NonCardPaymentMethodCompletedAttempt

internal class NonCardPaymentMethodActionRequiredCloseLog(
    private val data: PaymentCollectionData,
    private val nextState: PaymentCollectionState
) : Function1<MutableMap<String, String>, Pair<Outcome, Map<String, String>>> {

    override fun invoke(tagMap: MutableMap<String, String>): Pair<Outcome, Map<String, String>> {
        // Set only when chargeAttempt is a NonCardPaymentMethodCompletedAttempt; otherwise it
        // stays null and no CompletionMethod tag is written.
        val completionMethod = (data.chargeAttempt as? NonCardPaymentMethodCompletedAttempt)?.completionMethod
        // Branch order decides overlaps: FINISHED counts as success even when isTimedOut is true,
        // and a timed-out run moving to CANCEL logs TIMEOUT rather than its cancel reason.
        val (result, failureReason) = when {
            nextState == PaymentCollectionState.FINISHED -> Result.SUCCESS to null
            data.isTimedOut ->
                Result.FAILURE to NonCardPaymentMethodActionRequiredFailureReason.TIMEOUT
            nextState == PaymentCollectionState.CANCEL ->
                Result.FAILURE to
                    when (data.cancelReason) {
                        null -> NonCardPaymentMethodActionRequiredFailureReason.UNKNOWN
                        CancelReason.MERCHANT_CANCELLED -> NonCardPaymentMethodActionRequiredFailureReason.MERCHANT_CANCELLED
                        CancelReason.HARDWARE_CANCELLED -> NonCardPaymentMethodActionRequiredFailureReason.HARDWARE_CANCELLED
                        CancelReason.CUSTOMER_CANCELLED -> NonCardPaymentMethodActionRequiredFailureReason.CUSTOMER_CANCELLED
                    }
            else -> Result.FAILURE to NonCardPaymentMethodActionRequiredFailureReason.UNKNOWN
        }

        // Tags go into the caller's map itself, replacing entries with the same keys; also returns
        // tagMap, not a copy.
        return tagMap.also {
            data.selectedNonCardPaymentMethod?.let {
                tagMap[tagName<PaymentMethodType>()] = it.name
            }

            failureReason?.let {
                tagMap[tagName<NonCardPaymentMethodActionRequiredFailureReason>()] = it.name
            }

            completionMethod?.let {
                tagMap["CompletionMethod"] = it.name
            }
        }.let {
            result.toOutcome() to it
        }
    }

    // Tag key for a value of type T; EMV transaction types and mag stripe authorities use fixed keys.
    private inline fun <reified T : Any> tagName(): String = when (T::class) {
        TransactionType::class -> "EmvTransactionType"
        MagStripePaymentCollectionAuthority::class -> "MagStripeAllowReason"
        else -> T::class.java.simpleName
    }
}
