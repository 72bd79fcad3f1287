/*
 * Turns an enrollment deep link into a barcode scan by decoding the data query parameter and
 * passing the decoded text to the scanner. Any scanner result other than Idle, including null,
 * becomes an IllegalArgumentException, so returning normally means the scan was accepted.
 */
package com.dramevik.mobileid.enrollment.ui.inperson.deeplink

import codec.EncodedData
import http.urlQueryParam
import java.net.URL
import app.log3.LoggerFactory
import app.scan.BarcodeScanner

/**
 * Handler that decodes the barcode data from the [DATA_PARAM] query param of an enrollment deep link
 * and passes it to [inPersonActivationTokenHandler].
 */
class EnrollmentDeeplinkHandler(private val inPersonActivationTokenHandler: BarcodeScanner) {
    private val log by LoggerFactory.DEFAULT.logger()

    suspend fun handle(deeplink: URL) {
        // A missing parameter throws before any decoding is tried; the decoded value is turned
        // into text with toString.
        val barcodeDataDecoded: String = deeplink.urlQueryParam(DATA_PARAM)?.let { encodedData ->
            EncodedData.Decoder(encodedData)
                .decode()
                .toString()
                .also {
                    // Logs only that data arrived, not its content.
                    log.d { "Got QR code data from deeplink." }
                }
        } ?: throw IllegalArgumentException("Missing \"$DATA_PARAM\" query param in deep link $deeplink")

        // A null result is handled like Empty, Error passes on the scanner's own message, and Idle
        // ends the call normally.
        when (val handleResult = inPersonActivationTokenHandler.scanBarcode(barcodeDataDecoded)) {
            is BarcodeScanner.ScanResult.Error -> throw IllegalArgumentException(handleResult.message)
            is BarcodeScanner.ScanResult.Empty, null -> throw IllegalArgumentException("Cannot handle passed barcodeData: $barcodeDataDecoded")
            is BarcodeScanner.ScanResult.Idle -> {
                // Nothing left to do.
            }
        }
    }

    private companion object {
        const val DATA_PARAM = "data"
    }
}
