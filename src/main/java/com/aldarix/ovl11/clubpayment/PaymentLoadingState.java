/*
 * Stateless PaymentResult subclass whose shared INSTANCE can be reused instead of allocating a new
 * object.
 */
package com.aldarix.ovl11.clubpayment;

public final class PaymentLoadingState extends PaymentResult {
    public static final PaymentLoadingState INSTANCE = new PaymentLoadingState();
}
