package com.aldarix.ovl11.clubpayment

import android.graphics.Bitmap
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class ReceiptQrContentLambda(
    private val qrBitmap: Bitmap,
) : Lambda<Unit>(2), (androidx.compose.runtime.h?, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.h?, changed: Int) {
        // Mask 11 covers bits 0, 1 and 3, and skipping is considered only when the result is
        // exactly 2.
        if ((changed and 11) == 2) {
            val composerImpl = composer as androidx.compose.runtime.l_2
            if (composerImpl.z()) {
                composerImpl.L()
                return
            }
        }
        val androidImageBitmap = androidx.compose.ui.graphics.d_2(qrBitmap)
        // G_2.e gets 220 and t_2.f then applies 10 to that result.
        val modifier = androidx.compose.foundation.layout.t_2.f(
            androidx.compose.foundation.layout.G_2.e(androidx.compose.ui.k_2.b, 220),
            10
        )
        val composerImpl = composer as androidx.compose.runtime.l_2
        composerImpl.Q(-1396260732)
        val alignment = androidx.compose.ui.a_2.b
        val contentScale = androidx.compose.ui.layout.f_2.a
        composerImpl.Q(1157296644)
        val bitmapChanged = composerImpl.f(androidImageBitmap)
        var cachedPainter = composerImpl.H()
        // The painter is rebuilt only when the bitmap changed or nothing is remembered yet
        if (bitmapChanged || cachedPainter === androidx.compose.runtime.g_2.a) {
            // The source size comes from the bitmap itself, e.g. a 300 by 300 bitmap gives 300 by
            // 300.
            val painter = androidx.compose.ui.graphics.painter.a_2(
                androidImageBitmap,
                O.i.b,
                a.a_2.a(qrBitmap.width, qrBitmap.height)
            )
            painter.h = 1
            composerImpl.b0(painter)
            cachedPainter = painter
        }
        composerImpl.s(false)
        // The German text is passed as the image description, and 1.0f is passed as its alpha.
        androidx.compose.foundation.g_2.c(
            cachedPainter as androidx.compose.ui.graphics.painter.a_2,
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
