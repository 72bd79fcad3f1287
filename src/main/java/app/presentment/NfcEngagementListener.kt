package app.presentment

import android.content.Context
import app.engagement.model.EngagementMode
import app.session3.SessionSettings

/**
 * The negotiated NFC engagement's twin of [QrEngagementListener]: once the handover has given its
 * messages and the updated device engagement, it keeps both for the session transcript and starts
 * the transfer; its status and end go to the mode's listener.
 */
class NfcEngagementListener(
    private val engagement: PresentmentController,
    private val context: Context,
    private val listener: SessionSettings,
    private val transport: EngagementMode.NfcNegotiated
) : EngagementListener3 {

    override fun onReady() {
        EngagementLog.listener?.sendEngagement(engagement.docType, "TTM", false, "NFC Handover started.", "NFCNegotiatedHandoverStart")
    }

    override fun onData(payload: HandoverMessages, data: DeviceEngagement?) {
        TransferSetup.configure(null, data, EncodingMode.AWAIT_NFC)
        TransferSetup.handoverSelect = payload.handoverSelect
        TransferSetup.handoverRequest = payload.handoverRequest
        EngagementLog.listener?.sendEngagement(engagement.docType, "TTM", false, "NFC Handover Ended successfully.", "NFCNegotiatedHandoverEnd")
        // Without an updated engagement there is nothing to start the transfer from.
        if (data != null) engagement.start(context, data, listener)
    }

    override fun onStatus(status: Int) {
        val error = LocalizedStrings.lookupLocalizedOrNull(context, status)
        EngagementLog.listener?.sendEngagement(engagement.docType, "TBS", false, "NFC Device Engagement Ended with Error code ${error.errCode}, and with message ${error.errMessage}", "Engagement")
        UiTask({ transport.nfcEngagementListener.setCallback(error) })
    }

    override fun onSuccess() {
        UiTask({ transport.nfcEngagementListener.onSuccess() })
    }

    override fun dispatch(_method: Int, vararg args: Any?): Any? = null
}
