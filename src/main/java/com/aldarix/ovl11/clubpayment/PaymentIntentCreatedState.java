/*
 * Stateless PaymentResult subclass whose shared INSTANCE can be reused instead of allocating a new
 * object.
 */
package com.aldarix.ovl11.clubpayment;

public final class PaymentIntentCreatedState extends PaymentResult {

    public static final PaymentIntentCreatedState INSTANCE = new PaymentIntentCreatedState();
}
