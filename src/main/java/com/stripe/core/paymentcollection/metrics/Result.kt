/*
 * Success or failure of a logged step, mapped one to one onto the logging Outcome.
 */
package com.stripe.core.paymentcollection.metrics

import com.stripe.loggingmodels.Outcome

/**
 * Whether a logged payment-collection step succeeded.
 */
internal enum class Result { SUCCESS, FAILURE }

internal fun Result.toOutcome(): Outcome = when (this) {
    Result.SUCCESS -> Outcome.SUCCESS
    Result.FAILURE -> Outcome.FAILURE
}
