/*
 * Reacts to the outcome of QR device engagement. On success it configures the transfer for QR,
 * logs the engagement bytes, hands the QR payload to the UI listener and starts the presentment;
 * on failure it logs the localized error and passes it to the UI callback.
 */
package app.presentment

import android.content.Context
import android.util.Base64
import app.engagement.model.EngagementMode
import app.session3.SessionSettings

class QrEngagementListener(
    private val engagement: PresentmentController,
    private val context: Context,
    private val listener: SessionSettings,
    private val transport: EngagementMode
) : EngagementObserver {

    override fun onEvent(data: DeviceEngagement) {

      TransferSetup.configure(null,data,EncodingMode.QR)
       EngagementLog.listener?.sendEngagement(engagement.docType,"TTM",false,"QR Device Engagement Ended successfully.", "DeviceEngagementEnd")
       EngagementLog.listener?.sendEngagement(engagement.docType,"TBS",false,"Device Engagement bytes for QR: ${CborUtil.toHexString(data.encode(EncodingMode.QR))}", "Engagement")

       UiTask({
            // The transport must be a QRCode mode; any other mode throws here, inside the UI task.
            val qrEngagement = transport as EngagementMode.QRCode
            qrEngagement.qrEngagementListener.onData(when (data.version) {
                // Version 1 gives mdoc: plus URL-safe Base64 with no padding or wrapping; any
                // other version sends an empty payload.
                EngagementVersion.V1 -> "mdoc:${Base64.encodeToString(data.encode(
                    EncodingMode.QR), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
                )}"
                else -> ""
            }.toByteArray())
        })

        engagement.start(context, data, listener)
    }

    override fun onStatus(errorCode: Int) {
        // May be null; the log then shows a null code and message.
        val error = LocalizedStrings.lookupLocalizedOrNull(context, errorCode)
        EngagementLog.listener?.sendEngagement(engagement.docType,"TBS",false,"QR Device Engagement Ended with Error code ${error?.errCode}, and with message ${error?.errMessage}", "Engagement")
        EngagementLog.listener?.sendEngagement(engagement.docType,"TTM",false,"QR Device Engagement Ended with Error.", "DeviceEngagementEnd")

        UiTask({
            val qrEngagement = transport as EngagementMode.QRCode
            qrEngagement.qrEngagementListener.setCallback(error)
        })
    }
}
