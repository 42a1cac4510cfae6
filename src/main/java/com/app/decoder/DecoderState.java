package com.app.decoder;

/**
 * Position of a running string decode.
 */
public class DecoderState {
    public int index;
    public int position;
    public char current;
    public char previous;
}
