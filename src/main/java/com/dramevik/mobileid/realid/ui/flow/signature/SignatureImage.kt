package com.dramevik.mobileid.realid.ui.flow.signature

import android.graphics.Bitmap
import commonmodules.ScannedPage
import app.utils.toDecodedBitmap as decodeBitmap

class SignatureImage(val image: ScannedPage) {

    val bytes: ByteArray
        get() = image.bytes

    /**
     * Decoded once at construction; bytes re-reads the source on every access.
     */
    val bitmap = bytes.decodeBitmap()
    /**
     * The comparison bitmap shares the decoded size, so isBlank never fails on a dimension
     * mismatch.
     */
    private val blankBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

    // A signature is blank when it matches an empty bitmap of the same size.
    fun isBlank() = bitmap.sameAs(blankBitmap)

    companion object
}
