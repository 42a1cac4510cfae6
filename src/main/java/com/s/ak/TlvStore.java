/*
 * Keeps one process-wide map from tag strings to raw byte values, built on the first getInstance
 * call. getStore hands back that map object itself, so a value one caller puts in, such as the
 * default TransactionProcessor adds, is seen by every later reader.
 */
package com.s.ak;

import java.util.HashMap;

public class TlvStore {

    private static int branchState;
    private static TlvStore instance;
    private static int stateCounter = 115 % 128;
    private HashMap<String, byte[]> store = new HashMap<String, byte[]>();

    static {
        if (115 % 2 == 0) {
            throw null;
        }
    }

    private TlvStore() {
    }

    public static TlvStore getInstance() {
        branchState = (stateCounter + 51) % 128;
        if (instance == null) {
            instance = new TlvStore();
        }
        TlvStore tlvStore = instance;
        stateCounter = (branchState + 15) % 128;
        return tlvStore;
    }

    public HashMap<String, byte[]> getStore() {
        int step = branchState;
        HashMap<String, byte[]> hashMap = this.store;
        int next = step + 65;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return hashMap;
    }
}
