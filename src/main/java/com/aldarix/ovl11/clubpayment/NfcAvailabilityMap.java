/*
 * Maps each NfcAvailability ordinal to a fixed case number, with Disabled as 1, Unavailable as 2
 * and Enabled as 3. A switch can branch on these ints.
 */
package com.aldarix.ovl11.clubpayment;

public abstract class NfcAvailabilityMap {
    public static final int[] $SwitchMap$com$darc$ovl11$clubpayment$NfcAvailability;

    static {
        // The array is sized by values().length, so any other constant's slot stays 0.
        int[] mapping = new int[NfcAvailability.values().length];
        // A constant missing at runtime throws NoSuchFieldError, which is swallowed, leaving its
        // slot at 0.
        try {
            mapping[NfcAvailability.Disabled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NfcAvailability.Unavailable.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NfcAvailability.Enabled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$darc$ovl11$clubpayment$NfcAvailability = mapping;
    }
}
