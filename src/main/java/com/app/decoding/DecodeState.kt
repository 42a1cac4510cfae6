package com.app.decoding

// Shape only: loop state of the hidden-string decoder in AudioAlertTonePlayer (no decoder here).
public class DecodeState {
    public var index: Int = 0
    public var rotation: Int = 0
    public var current: Int = 0
}
