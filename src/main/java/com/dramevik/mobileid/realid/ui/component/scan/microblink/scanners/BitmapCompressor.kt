/*
 * Scales the wrapped bitmap so its longer side is 2048 pixels and encodes it as JPEG at quality
 * 80, returning the bytes.
 */
package com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners

import android.graphics.Bitmap
import app.utils.compressToBytes
import app.utils.scaleToLongerSide

class BitmapCompressor(private val bitmap: Bitmap) {

    /**
     * Passed to the encoder as JPEG quality on a 0–100 scale.
     */
    private val quality: Int = 80

    // Longest side of the scaled image, in pixels
    private val maxDimension: Float = 2048F

    private val format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG

    fun compress(): ByteArray {
        val scaled = bitmap.scaleToLongerSide(maxDimension)
        return scaled.compressToBytes(format, quality)
    }
}
