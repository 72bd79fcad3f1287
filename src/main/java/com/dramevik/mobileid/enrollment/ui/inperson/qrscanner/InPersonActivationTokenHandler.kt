package com.dramevik.mobileid.enrollment.ui.inperson.qrscanner

import activation.ActivationToken
import activation.EnrollmentSession
import app.midsdk.MidSdkEnrollment
import app.scan.BarcodeScanner
import app.scan.ScanErrorType
import java.net.URI

/**
 * Reads the activation token of an in-person enrollment from its QR code (or the deep link that
 * carries the same data) and starts the SDK's activation enrollment with it.
 *
 * The code holds an https link to the issuer's service whose query gives the transaction id, the
 * access token and the one-time code.
 */
class InPersonActivationTokenHandler(private val midSdkEnrollment: MidSdkEnrollment) : BarcodeScanner {

    override suspend fun scanBarcode(barcodeData: String): BarcodeScanner.ScanResult? {
        val token = try {
            parse(barcodeData)
        } catch (e: ActivationToken.InPersonQrCodeException) {
            return BarcodeScanner.ScanResult.Error(e.message.orEmpty(), ScanErrorType.INVALID)
        }
        midSdkEnrollment.enroll(EnrollmentSession.EnrollmentType.ActivationEnrollment(token))
        return BarcodeScanner.ScanResult.Idle
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = null

    private fun parse(barcodeData: String): ActivationToken {
        val uri = try {
            URI(barcodeData.trim())
        } catch (e: Exception) {
            throw ActivationToken.InPersonQrCodeException("not a link")
        }
        if (uri.scheme != "https" || uri.host.isNullOrEmpty()) {
            throw ActivationToken.InPersonQrCodeException("not an https link")
        }
        val query = uri.rawQuery.orEmpty().split("&")
            .mapNotNull { it.split("=", limit = 2).takeIf { pair -> pair.size == 2 } }
            .associate { (key, value) -> key to java.net.URLDecoder.decode(value, "UTF-8") }
        fun param(name: String) = query[name]?.takeIf { it.isNotEmpty() }
            ?: throw ActivationToken.InPersonQrCodeException("missing $name")
        return ActivationToken(
            transactionId = param(TRANSACTION_ID),
            accessToken = param(ACCESS_TOKEN),
            url = URI(uri.scheme, uri.authority, uri.path, null, null),
            otp = param(OTP),
        )
    }

    private companion object {
        const val TRANSACTION_ID = "transactionId"
        const val ACCESS_TOKEN = "accessToken"
        const val OTP = "otp"
    }
}
