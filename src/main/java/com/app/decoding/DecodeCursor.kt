package com.app.decoding

// Shape only: cursor of the hidden-string decoder in AudioAlertTonePlayer (no decoder here).
public class DecodeCursor {
    public var length: Int = 0
    public var index: Int = 0
}
