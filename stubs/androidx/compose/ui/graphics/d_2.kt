// Adapter standing in for an R8-minified name of the Compose libraries: d_2 is AndroidImageBitmap.
package androidx.compose.ui.graphics

fun d_2(bitmap: android.graphics.Bitmap): ImageBitmap = bitmap.asImageBitmap()
