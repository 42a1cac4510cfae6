/*
 * Empty abstract base type extended by the payment state classes, such as PaymentLoadingState.
 */
package com.aldarix.ovl11.clubpayment;

public abstract class PaymentResult {
}
