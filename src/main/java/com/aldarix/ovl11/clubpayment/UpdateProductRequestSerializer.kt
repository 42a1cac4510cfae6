package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.KSerializer

/**
 * The serializer of UpdateProductRequest; every field defaults to null, so a request may carry any
 * subset of them.
 */
object UpdateProductRequestSerializer : KSerializer<UpdateProductRequest> by UpdateProductRequest.serializer()
