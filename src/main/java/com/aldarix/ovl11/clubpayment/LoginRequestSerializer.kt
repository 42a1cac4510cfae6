/*
 * Named object that delegates every serializer call to LoginRequest's generated serializer.
 */
package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.KSerializer

object LoginRequestSerializer : KSerializer<LoginRequest> by LoginRequest.serializer()
