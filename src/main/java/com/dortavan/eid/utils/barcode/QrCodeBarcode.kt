/*
 * Sets up a QR code for the base renderer and picks an error correction level when none is given.
 * The level reaches the encoder through the shared hints map. Changing errorCorrectionLevel after
 * construction does not update that map, so rendering keeps the level set here.
 */
package com.dortavan.eid.utils.barcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * A QR code [Barcode]. If no [errorCorrectionLevel] is given, one is chosen from the length
 * of the content.
 */
class QrCodeBarcode(value: String, errorCorrectionLevel: ErrorCorrectionLevel? = null) : Barcode(value) {
    var errorCorrectionLevel: ErrorCorrectionLevel? = errorCorrectionLevel
    private val content: String

    init {
        format = BarcodeFormat.QR_CODE

        if (this.errorCorrectionLevel == null) {
            this.errorCorrectionLevel = value.length
                .let {
                    // Shorter content gets stronger correction: 1000 characters gives H, 1500
                    // gives Q, 2000 gives M and 3000 gives L.
                    when {
                        it <= MAX_CAPACITY_L_DEPRECATED -> ErrorCorrectionLevel.H

                        it <= MAX_CAPACITY_M_DEPRECATED -> ErrorCorrectionLevel.Q

                        it <= MAX_CAPACITY_Q_DEPRECATED -> ErrorCorrectionLevel.M

                        else -> ErrorCorrectionLevel.L
                    }
                }
        }
        // The default is chosen before this line runs, so this hint is never null.
        hints[EncodeHintType.ERROR_CORRECTION] = this.errorCorrectionLevel

        content = value
    }

    fun getContent(): String {
        return content
    }

    companion object {
        // content length limits used to pick a default error correction level
        @Deprecated("This property is deprecated")
        const val MAX_CAPACITY_L_DEPRECATED = 1273

        @Deprecated("This property is deprecated")
        const val MAX_CAPACITY_M_DEPRECATED = 1663

        @Deprecated("This property is deprecated")
        const val MAX_CAPACITY_Q_DEPRECATED = 2331
    }
}
