/*
 * Turns the collection data and the next state into an Outcome and log tags. It works out a result
 * with an optional failure reason, plus an ActionType. The failure reason, the selected method and
 * the ActionType are written into the caller's map, which is returned paired with
 * result.toOutcome(). Keys come from tagName, which here always yields simple class names.
 */
package com.stripe.core.paymentcollection.metrics

import com.stripe.core.paymentcollection.CancelReason
import com.stripe.core.paymentcollection.PaymentCollectionData
import com.stripe.core.paymentcollection.PaymentCollectionState
import com.stripe.hardware.emv.TransactionType
import com.stripe.hardware.magstripe.MagStripePaymentCollectionAuthority
import com.stripe.loggingmodels.Outcome
import com.stripe.stripeterminal.models.PaymentMethodType

internal class NonCardPaymentMethodSelectionCloseLog(
    private val data: PaymentCollectionData,
    private val nextState: PaymentCollectionState
) : Function1<MutableMap<String, String>, Pair<Outcome, Map<String, String>>> {

    override fun invoke(tagMap: MutableMap<String, String>): Pair<Outcome, Map<String, String>> {
        // AUTOMATIC when the list holds exactly one type and it is the selected one. With two or
        // more types, singleOrNull gives null, so the result is CUSTOMER_INPUT unless no method is
        // selected either.
        val actionType =
            if (data.nonCardPaymentMethodTypes.singleOrNull() == data.selectedNonCardPaymentMethod) {
                ActionType.AUTOMATIC
            } else {
                ActionType.CUSTOMER_INPUT
            }

        // Only NON_CARD_PAYMENT_METHOD_CONFIRMATION counts as success; CANCEL maps the cancel
        // reason, with a null reason giving UNKNOWN, and every other state fails with UNKNOWN.
        val (result, failureReason) = when (nextState) {
            PaymentCollectionState.NON_CARD_PAYMENT_METHOD_CONFIRMATION ->
                Result.SUCCESS to null
            PaymentCollectionState.CANCEL -> Result.FAILURE to
                when (data.cancelReason) {
                    null -> NonCardPaymentMethodSelectionFailureReason.UNKNOWN
                    CancelReason.MERCHANT_CANCELLED ->
                        NonCardPaymentMethodSelectionFailureReason.MERCHANT_CANCELLED
                    CancelReason.HARDWARE_CANCELLED ->
                        NonCardPaymentMethodSelectionFailureReason.HARDWARE_CANCELLED
                    CancelReason.CUSTOMER_CANCELLED ->
                        NonCardPaymentMethodSelectionFailureReason.CUSTOMER_CANCELLED
                }
            else -> Result.FAILURE to
                NonCardPaymentMethodSelectionFailureReason.UNKNOWN
        }

        return tagMap.also {
            data.let {
                failureReason?.let {
                    tagMap[tagName<NonCardPaymentMethodSelectionFailureReason>()] = it.name
                }

                it.selectedNonCardPaymentMethod?.let {
                    tagMap[tagName<PaymentMethodType>()] = it.name
                }
            }

            // actionType is never null, so the ActionType tag is written on every call, unlike the
            // failure reason and method tags.
            actionType?.let {
                tagMap[tagName<ActionType>()] = it.name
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
