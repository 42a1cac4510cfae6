package com.s.ak;

/**
 * Final status of one transaction, mapped from the kernel's final status name.
 */
public enum TransactionStatus {
    COMPLETED,
    ABORTED,
    DECLINED,
    SELECTAGAIN,
    TRYNEXT
}
