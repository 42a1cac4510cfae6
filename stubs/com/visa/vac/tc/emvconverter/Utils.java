// Stand-in for com.visa.vac.tc.emvconverter.Utils of the Visa VAC thin-client SDK (not served):
// the hex, tag and TLV helpers its callers use.
package com.visa.vac.tc.emvconverter;

public class Utils {

    public static String getHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }

    /** A two-byte tag as four hex digits, e.g. (short) 0x9F02 gives "9F02". */
    public static String shortToString(short tag) {
        return String.format("%04X", tag & 0xFFFF);
    }

    /** Drops leading zero bytes of a hex tag, e.g. "009C" gives "9C". */
    public static String trimLeadingZero(String hex) {
        while (hex.length() > 2 && hex.startsWith("00")) {
            hex = hex.substring(2);
        }
        return hex;
    }

    /** BER-TLV encoding of one value under a hex tag. */
    public static byte[] toTlv(String tag, byte[] value) {
        int tagLength = tag.length() / 2;
        int lengthBytes = value.length < 0x80 ? 1 : value.length < 0x100 ? 2 : 3;
        byte[] tlv = new byte[tagLength + lengthBytes + value.length];
        for (int i = 0; i < tagLength; i++) {
            tlv[i] = (byte) Integer.parseInt(tag.substring(2 * i, 2 * i + 2), 16);
        }
        if (lengthBytes == 1) {
            tlv[tagLength] = (byte) value.length;
        } else {
            tlv[tagLength] = (byte) (0x7F + lengthBytes);
            for (int i = 1; i < lengthBytes; i++) {
                tlv[tagLength + i] = (byte) (value.length >> (8 * (lengthBytes - 1 - i)));
            }
        }
        System.arraycopy(value, 0, tlv, tagLength + lengthBytes, value.length);
        return tlv;
    }

    /** Copies length bytes and returns the destination offset after the copy. */
    public static short arrayCopy(byte[] src, short srcOff, byte[] dest, short destOff, short length) {
        System.arraycopy(src, srcOff, dest, destOff, length);
        return (short) (destOff + length);
    }
}
