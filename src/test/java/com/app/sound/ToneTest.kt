/*
 * Checks that mixing two tones appends the second tone's samples to the first's, and that tones of
 * different formats cannot be mixed. A listener on the Robolectric audio track shadow records
 * every written byte array in order, so each toAudioTrack call adds one entry to written.
 */
package com.app.sound

import android.app.Application
import android.media.AudioFormat
import android.media.AudioTrack
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioTrack
import kotlin.time.Duration.Companion.milliseconds

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToneTest {
    private val written = mutableListOf<ByteArray>()
    private val listener = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> written += data }
    private val builder = ToneBuilder()

    init {
        // Registered per test instance and removed in tearDown, so one test's listener never
        // collects another test's writes.
        ShadowAudioTrack.addAudioDataListener(listener)
    }

    @After
    fun tearDown() = ShadowAudioTrack.removeAudioDataListener(listener)

    @Test
    fun mixAppendsSamplesAndFillsOneStaticTrack() {
        val beep = builder.createTone(10.milliseconds, 750.0, 1f)
        val pause = builder.createTone(10.milliseconds, 0.0, 0f)
        // Writing beep and pause on their own first puts them at written[0] and written[1], before
        // the mix at written[2].
        beep.toAudioTrack()
        pause.toAudioTrack()
        val track = (beep mix pause).toAudioTrack()

        assertEquals(AudioTrack.STATE_INITIALIZED, track.state)
        assertEquals(882, written[0].size)
        assertTrue(written[0].any { it != 0.toByte() })
        // Frequency 0 and volume 0 give all-zero bytes, unlike the beep.
        assertTrue(written[1].all { it == 0.toByte() })
        assertArrayEquals(written[0] + written[1], written[2])
    }

    @Test
    fun mixRejectsAnotherFormat() {
        val format = AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_8BIT).setSampleRate(8000).build()
        // 10 ms at 8000 Hz with one byte per sample is 80 bytes, so only the format sets this tone
        // apart.
        val other = Tone(format, 10.milliseconds, ByteArray(80))
        assertThrows(IllegalArgumentException::class.java) { builder.createTone(10.milliseconds, 750.0, 1f) mix other }
    }
}
