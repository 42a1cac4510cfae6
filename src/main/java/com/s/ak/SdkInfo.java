package com.s.ak;

import java.nio.charset.StandardCharsets;

/**
 * Version of this kernel layer, handed over as a tag value.
 */
public class SdkInfo {

    public static final String VERSION = "1.0";

    public static byte[] toBytes() {
        return VERSION.getBytes(StandardCharsets.US_ASCII);
    }
}
