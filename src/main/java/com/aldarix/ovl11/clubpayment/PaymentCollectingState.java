/*
 * Stateless PaymentResult subclass whose shared INSTANCE can be reused instead of allocating a new
 * object.
 */
package com.aldarix.ovl11.clubpayment;

public final class PaymentCollectingState extends PaymentResult {

    public static final PaymentCollectingState INSTANCE = new PaymentCollectingState();
}
