/*
 * Turns a QR-code deep link into a barcode scan result: a null or empty payload returns Empty
 * without calling the scanner, otherwise the payload goes to scanBarcode.
 */
package app.inbox

import app.log3.LoggerFactory
import app.scan.BarcodeScanner
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.Deeplink

class OnlineAuthDeepLinkHandler internal constructor(private val qrHandler: BarcodeScanner) {
    private val log: Logger by LoggerFactory.DEFAULT.create()

    internal suspend fun handleDeepLink(deepLink: Deeplink.QrCodeDeeplink): BarcodeScanner.ScanResult? {
        log.d { "Handle online authentication deep link" }

        val qrData = deepLink.data
        if (qrData == null || qrData.isEmpty()) {
            return BarcodeScanner.ScanResult.Empty
        }

        return qrHandler.scanBarcode(qrData)
    }
}
