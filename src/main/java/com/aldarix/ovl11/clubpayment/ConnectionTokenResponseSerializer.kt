/*
 * Converts ConnectionTokenResponse to and from a one-element structure whose required string
 * element is named "secret", using the kotlinx.serialization encoder and decoder APIs. The
 * descriptor built in init drives both directions. serialize writes element 0 between
 * beginStructure and endStructure. deserialize reads it either in one sequential pass or by
 * looping over element indices until DECODE_DONE. A bit mask records whether secret arrived, and a
 * missing secret raises a missing-field error before the object is built.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.aldarix.ovl11.clubpayment

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object ConnectionTokenResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<com.aldarix.ovl11.clubpayment.ConnectionTokenResponse> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    
    init {
        // Index 0 in this descriptor, in childSerializers and in every decode and encode call
        // below refers to secret, so these must stay in step.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.aldarix.ovl11.clubpayment.ConnectionTokenResponse", this, 1)
        serialDescriptor.addElement("secret", false)
        descriptor = serialDescriptor
    }
    
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(kotlinx.serialization.internal.StringSerializer)
    }
    
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): com.aldarix.ovl11.clubpayment.ConnectionTokenResponse {
        val descriptor = this.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seen = 0
        var secret: String? = null
        // The format chooses sequential decoding, and then it supplies every element in index
        // order without index lookups, so secret is read directly and its bit is set outright.
        if (compositeDecoder.decodeSequentially()) {
            secret = compositeDecoder.decodeStringElement(descriptor, 0)
            seen = 1
        } else {
            var shouldContinue = true
            while (shouldContinue) {
                val elementIndex = compositeDecoder.decodeElementIndex(descriptor)
                // DECODE_DONE ends the loop, and any index other than 0 raises
                // UnknownFieldException, so extra fields in the input are rejected rather than
                // skipped.
                when (elementIndex) {
                    kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> shouldContinue = false
                    0 -> {
                        secret = compositeDecoder.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        // If the input never held secret, seen stays 0 and this throws before the !! below could
        // fail on null.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return com.aldarix.ovl11.clubpayment.ConnectionTokenResponse(secret!!)
    }
    
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: com.aldarix.ovl11.clubpayment.ConnectionTokenResponse) {
        val serialDescriptor = this.descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor)
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.secret)
        compositeEncoder.endStructure(serialDescriptor)
    }
}
