package com.s.ak;

/**
 * Cardholder verification method chosen by the kernel, with its EMV CVM code.
 */
public enum CvmType {
    CVM_NOT_REQUIRED((byte) 0x1F),
    SIGNATURE((byte) 0x1E),
    ONLINE_PIN((byte) 0x02),
    // Fail CVM processing
    CVM_DECLINED((byte) 0x00);

    private final byte code;

    CvmType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return this.code;
    }
}
