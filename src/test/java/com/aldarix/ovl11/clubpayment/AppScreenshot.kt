/*
 * Renders the running app to a PNG. Robolectric builds and sets up MainActivity, then the main
 * looper is pumped thirty times for 100 ms of looper time each, with a short real sleep, so
 * loading and delays can settle. The window's decor view is then drawn into a bitmap of its own
 * size and written out.
 */
package com.aldarix.ovl11.clubpayment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The README's start command: MainActivity (through ClubPaymentApp) against the backend stand-in; the
// screen it shows goes to target/screen.png.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-hdpi")
class AppScreenshot {
    @Test
    fun writeScreen() {
        TestBackend.serve()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        // PNG is lossless, so the quality of 100 has no effect, and each run overwrites the file.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
