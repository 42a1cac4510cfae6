package com.aldarix.clubpayment;

/**
 * Stateless shared instance; no fields and no equals override exist.
 */
public final class PaymentCollectingState extends PaymentResult {

    public static final PaymentCollectingState INSTANCE = new PaymentCollectingState();
}
