/*
 * Engagement starts either by QR code, carrying a DataListener, or by NFC negotiation, carrying a
 * ResultListener.
 */
package app.engagement.model

import app.callback.DataListener
import app.callback.ResultListener

sealed class EngagementMode {
    data class QRCode(val qrEngagementListener: DataListener) : EngagementMode()
    data class NfcNegotiated(val nfcEngagementListener: ResultListener) : EngagementMode()
}
