/*
 * Stateless PaymentResult subclass whose shared INSTANCE can be reused instead of allocating a new
 * object.
 */
package com.aldarix.ovl11.clubpayment;

public final class PaymentState extends PaymentResult {
    public static final PaymentState INSTANCE = new PaymentState();
}
