/*
 * Turns bitmaps into compressed bytes or Base64 text, decodes bytes back into mutable bitmaps, and
 * shrinks bitmaps so their longer side fits a given size. Each encoder compresses the bitmap into
 * an in-memory stream and then reads the whole byte array out of it.
 */
package app.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import codec.Base64Codec
import java.io.ByteArrayOutputStream

/**
 * BitmapUtilsKt
 *
 * Helper utilities for Bitmap manipulations
 */
fun Bitmap.toJpegBase64(): String {
    val baos = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, 100, baos)
    val imageBytes = baos.toByteArray()
    return Base64Codec.Default.encoder.encode(imageBytes).data
}

fun Bitmap.toPngBase64(): String {
    val baos = ByteArrayOutputStream()
    // PNG is lossless, so Bitmap.compress ignores the quality value here.
    this.compress(Bitmap.CompressFormat.PNG, 100, baos)
    val imageBytes = baos.toByteArray()
    return Base64Codec.Default.encoder.encode(imageBytes).data
}

fun Bitmap.compressToBytes(compressFormat: Bitmap.CompressFormat, quality: Int): ByteArray {
    val baos = ByteArrayOutputStream()
    compress(compressFormat, quality, baos)
    return baos.toByteArray()
}

fun ByteArray.toDecodedBitmap(): Bitmap {
    val options = BitmapFactory.Options().apply {
        // A mutable result lets callers draw on or change the decoded bitmap.
        inMutable = true
    }
    return BitmapFactory.decodeByteArray(this, 0, this.size, options)
}

fun Bitmap.scaleToLongerSide(longerSideSize: Float): Bitmap {
    var result = this
    val longerSide = if (this.width > this.height) this.width else this.height
    // A 2000x1000 bitmap with longerSideSize 500 gives scale 0.25 and becomes 500x250. A bitmap
    // smaller than the target gives a scale above 1 and is returned unchanged, so images are never
    // enlarged; a scale of exactly 1 still makes a new copy.
    val scale = longerSideSize / longerSide
    if (scale <= 1) {
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        result = Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
    }

    return result
}
