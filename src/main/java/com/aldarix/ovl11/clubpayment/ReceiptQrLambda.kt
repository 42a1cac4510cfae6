/*
 * Turns the receipt URL into a QR bitmap and shows it on a white Surface with 12dp rounded
 * corners, drawn by ReceiptQrContentLambda. qrBitmap encodes the URL with zxing's QRCodeWriter and
 * is called through remember, keyed on the URL. ReceiptQrLambda re-runs ReceiptQrContent with the
 * same URL.
 */
package com.aldarix.ovl11.clubpayment

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import android.graphics.Bitmap
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import androidx.compose.runtime.updateChangedFlags

internal class ReceiptQrLambda(
    private val receiptUrl: String,
    private val changed: Int,
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        ReceiptQrContent(receiptUrl, composer, updateChangedFlags(changed or 1))
    }
}

/** The receipt URL as a QR code on white, for the customer to scan. */
@Suppress("UNCHECKED_CAST")
internal fun ReceiptQrContent(receiptUrl: String, composer: Composer?, changed: Int) {
    val c = composer!!.startRestartGroup(-1542371617)
    c.composeBody {
        // Encoding runs on first composition and again only when receiptUrl changes, not on every
        // recomposition.
        val qrBitmap = remember(receiptUrl) { qrBitmap(receiptUrl) }
        Surface(color = Color.White, shape = RoundedCornerShape(12.dp), content = ReceiptQrContentLambda(qrBitmap) as @Composable () -> Unit)
    }
    c.endRestartGroup()?.updateScope(ReceiptQrLambda(receiptUrl, changed))
}

// One black or white pixel per point of zxing's 440 x 440 matrix (quiet zone included).
private fun qrBitmap(text: String): Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 440, 440)
    val pixels = IntArray(matrix.width * matrix.height) {
        // Pixels are stored row by row: index it maps to column it % width and row it / width, so
        // with width 440 index 881 is column 1, row 2. Set modules become black and the rest
        // white.
        if (matrix[it % matrix.width, it / matrix.width]) android.graphics.Color.BLACK else android.graphics.Color.WHITE
    }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}
