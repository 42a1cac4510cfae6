package com.s.ak;

/**
 * The card the caller hands to processTransaction. The kernel reaches it through
 * TransactionProcessor.ReaderAdapter.
 */
public interface CardReader {

    boolean isCardPresent();

    /**
     * Sends one command APDU and returns the card's response, status word included.
     */
    byte[] transceive(byte[] command);
}
