package com.aldarix.clubpayment;

/**
 * Empty base for payment states; the subclasses shown are stateless singletons.
 */
public abstract class PaymentResult {
}
