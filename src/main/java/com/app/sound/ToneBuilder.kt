/*
 * Turns a duration, frequency and volume into a Tone that holds 16-bit mono PCM at 44100 Hz. The
 * one AudioFormat describing those bytes is built once and handed to every Tone.
 */
package com.app.sound

import android.media.AudioFormat
import javax.inject.Inject
import kotlin.math.PI
import kotlin.math.sin
import kotlin.time.Duration

/**
 * Builds [Tone]s as 16-bit mono PCM sine waves; a zero volume gives silence.
 */
public class ToneBuilder @Inject constructor() {
    private val format: AudioFormat = AudioFormat.Builder()
        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
        .setSampleRate(SAMPLE_RATE)
        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
        .build()

    internal fun createTone(duration: Duration, frequency: Double, volume: Float): Tone {
        // The count is truncated. For 100 ms, 100000 * 44100 / 1000000 gives 4410 samples, or 8820
        // bytes.
        val count = (duration.inWholeMicroseconds * SAMPLE_RATE / 1_000_000).toInt()
        val samples = ByteArray(count * 2)
        for (i in 0 until count) {
            // At volume 1 the peak is Short.MAX_VALUE, 32767, and volume 0 gives all zeros.
            val sample = (sin(2 * PI * frequency * i / SAMPLE_RATE) * volume * Short.MAX_VALUE).toInt()
            // The low byte is written first and the high byte second, taken from shr 8.
            samples[2 * i] = sample.toByte()
            samples[2 * i + 1] = (sample shr 8).toByte()
        }
        return Tone(format, duration, samples)
    }

    private companion object {
        const val SAMPLE_RATE = 44100
    }
}
