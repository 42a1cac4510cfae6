/*
 * Named object that delegates all serializer calls to PaymentIntentResponse's generated
 * serializer.
 */
package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.KSerializer

object PaymentIntentResponseSerializer : KSerializer<PaymentIntentResponse> by PaymentIntentResponse.serializer()
