package com.app.sound

import com.stripe.hardware.status.AudioAlertType

/**
 * Plays the sound of an [AudioAlertType].
 */
public interface AudioAlertPlayer {
    public fun maybeConnect(audioAlertType: AudioAlertType)
}
