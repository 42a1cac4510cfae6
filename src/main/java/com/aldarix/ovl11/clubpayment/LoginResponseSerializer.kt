/*
 * Named object that delegates every serializer call to LoginResponse's generated serializer.
 */
package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.KSerializer

object LoginResponseSerializer : KSerializer<LoginResponse> by LoginResponse.serializer()
