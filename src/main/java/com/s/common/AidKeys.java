package com.s.common;

import java.util.Locale;

/**
 * Keys of the AID configuration map: the AID's hex digits in upper case.
 */
public class AidKeys {

    public static String keyOf(String aidHex) {
        return aidHex.toUpperCase(Locale.ROOT);
    }
}
