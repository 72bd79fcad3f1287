package app.presentment

import app.status.MessageType
import app.status.ProgressInfo

/**
 * Follows one message transfer of a presentment connection.
 */
interface EngagementListener2 {
    /** The connection became active or ended; [active] tells which. */
    fun onActiveChanged(active: Boolean)

    /** The connection ended; [responseSent] is true when the response went out before. */
    fun onTerminated(responseSent: Boolean) = onActiveChanged(false)

    fun onTransferStart(messageType: MessageType)

    fun onError(code: Int)

    fun onTransferComplete(data: ByteArray?, messageType: MessageType)

    fun onProgress(progressInfo: ProgressInfo)
}
