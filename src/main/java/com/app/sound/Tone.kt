package com.app.sound

import android.media.AudioFormat
import android.media.AudioTrack
import kotlin.time.Duration

/**
 * An encoded piece of a tone, when converted to an [AudioTrack], can be played to make a tone.
 */
internal class Tone internal constructor(
    private val format: AudioFormat,
    private val duration: Duration,
    private val samples: ByteArray,
) {
    /**
     * Appends a [Tone] onto this one.
     */
    infix fun mix(tone: Tone): Tone {
        require(format == tone.format) {
            "AudioFormat must match: $format != ${tone.format}"
        }
        return Tone(format, duration + tone.duration, samples + tone.samples)
    }

    fun toAudioTrack(): AudioTrack =
        AudioTrack
            .Builder()
            .setAudioFormat(format)
            .setBufferSizeInBytes(samples.size)
            .setTransferMode(AudioTrack.MODE_STATIC)
            .setPerformanceMode(AudioTrack.PERFORMANCE_MODE_LOW_LATENCY)
            .build()
            .apply { write(samples, 0, samples.size) }
}
