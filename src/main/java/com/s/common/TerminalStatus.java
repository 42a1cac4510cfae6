package com.s.common;

/**
 * The terminal's two status bytes.
 */
public class TerminalStatus {
    public byte first;
    public byte second;
}
