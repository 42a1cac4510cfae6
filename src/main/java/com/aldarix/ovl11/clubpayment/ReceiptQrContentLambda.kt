/*
 * Draws the receipt QR bitmap as the content of the white Surface from ReceiptQrContent. The
 * Bitmap is wrapped with asImageBitmap on each invocation, while the BitmapPainter is read back
 * with H() and rebuilt only under the check below. The painter then goes to Image with a fixed
 * description, centered and scaled to fit.
 */
package com.aldarix.ovl11.clubpayment

import android.graphics.Bitmap
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.aldarix.ovl11.clubpayment.ComposeCalls.Image

internal class ReceiptQrContentLambda(
    private val qrBitmap: Bitmap,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        if ((changed and 11) == 2) {
            val composerImpl = composer as androidx.compose.runtime.l_2
            if (composerImpl.z()) {
                composerImpl.L()
                return
            }
        }
        val androidImageBitmap = qrBitmap.asImageBitmap()
        // size() gets 220 and padding() then applies 10 to that result.
        val modifier = Modifier.size(220.dp).padding(10.dp)
        val composerImpl = composer as androidx.compose.runtime.l_2
        // Q(-1396260732) is closed by the last s(false), after Image; Q(1157296644) is closed as
        // soon as the painter is settled.
        composerImpl.Q(-1396260732)
        val alignment = Alignment.Center
        // Fit scales the square bitmap into the 200dp left after padding (220 − 2 × 10), and
        // Center places it within that area.
        val contentScale = ContentScale.Fit
        composerImpl.Q(1157296644)
        val bitmapChanged = composerImpl.f(androidImageBitmap)
        var cachedPainter = composerImpl.H()
        // The painter is rebuilt only when the bitmap changed or nothing is remembered yet
        if (bitmapChanged || cachedPainter === Composer.Empty) {
            // srcSize is the bitmap's full width and height, so the whole matrix is drawn, and
            // FilterQuality.Low is used when it is scaled.
            val painter = BitmapPainter(androidImageBitmap, IntOffset.Zero, IntSize(qrBitmap.width, qrBitmap.height), FilterQuality.Low)
            composerImpl.b0(painter)
            cachedPainter = painter
        }
        composerImpl.s(false)
        Image(
            cachedPainter as BitmapPainter,
            "QR-Code fuer die Quittung",
            modifier,
            alignment,
            contentScale,
            1.0f,
            null,
            composerImpl,
            440,
            0
        )
        composerImpl.s(false)
    }
}
