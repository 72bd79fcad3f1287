/*
 * Rotates a bitmap by the given degrees into a new, filtered bitmap built from the whole source.
 */
@file:JvmName("BitmapUtils")

package app.result

import android.graphics.Bitmap
import android.graphics.Matrix

fun Bitmap.rotate(degrees: Float): Bitmap = Matrix().run {
    postRotate(degrees)
    Bitmap.createBitmap(this@rotate, 0, 0, width, height, this, true)
}
