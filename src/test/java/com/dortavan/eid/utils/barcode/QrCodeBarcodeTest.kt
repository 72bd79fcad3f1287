package com.dortavan.eid.utils.barcode

import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The QR code of a presented document takes the strongest error correction that its content's length allows. */
class QrCodeBarcodeTest {

    private fun levelFor(length: Int) = QrCodeBarcode("x".repeat(length)).errorCorrectionLevel

    @Test
    fun choosesTheLevelFromTheContentLength() {
        assertEquals(ErrorCorrectionLevel.H, levelFor(1273))
        assertEquals(ErrorCorrectionLevel.Q, levelFor(1274))
        assertEquals(ErrorCorrectionLevel.Q, levelFor(1663))
        assertEquals(ErrorCorrectionLevel.M, levelFor(1664))
        assertEquals(ErrorCorrectionLevel.M, levelFor(2331))
        assertEquals(ErrorCorrectionLevel.L, levelFor(2332))
    }

    @Test
    fun keepsAGivenLevelAndHandsItToTheEncoder() {
        val barcode = QrCodeBarcode("x".repeat(2500), ErrorCorrectionLevel.H)
        assertEquals(ErrorCorrectionLevel.H, barcode.errorCorrectionLevel)
        assertEquals(ErrorCorrectionLevel.H, barcode.hints[EncodeHintType.ERROR_CORRECTION])
    }
}
