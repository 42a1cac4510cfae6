// Stand-in for com.mastercard.terminalsdk.objects.TransactionType of the Mastercard terminal SDK
// (not served): the transaction types its callers name.
package com.mastercard.terminalsdk.objects;

public enum TransactionType {
    TRANSACTION_TYPE_PURCHASE
}
