/*
 * Relays response transfer events to a channel callback, each through a UI task; progress, errors
 * and completion are logged through PresentmentLog first, and activity changes are not.
 */
package app.presentment

import android.content.Context
import app.callback.ChannelCallback
import app.status.MessageType
import app.status.ProgressInfo

class ResponseTransferListener(
    private val transferSink: ChannelCallback,
    private val session: BytesHolder,
    private val context: Context?
) : EngagementListener2 {

    override fun onActiveChanged(active: Boolean) {
        UiTask({
            transferSink.setActive(active)
        })
    }

    override fun onTransferStart(messageType: MessageType) {
        PresentmentLog.listener?.sendEngagement("ISO18013-Presentment","TTM",false,"Response transfer start", "ResponseTransferStart")
    }

    /**
     * Logs the error, the failed data transfer and the failed transaction under three keys before
     * notifying the callback.
     */
    override fun onError(code: Int) {

        PresentmentLog.listener?.sendEngagement("ISO18013-Presentment","TBS",false,"Received Error in Response transfer:  $code", "DataTransfer")
        PresentmentLog.listener?.sendEngagement("ISO18013-Presentment","TTM",false,"Data transfer complete with error Error $code", "ResponseTransferComplete")
        PresentmentLog.listener?.sendEngagement("ISO18013-Presentment","TTM",false,"Transaction Complete with error Error $code", "TransactionComplete")

       UiTask({
            // The looked-up error may be null and is passed on as is.
            transferSink.setCallback(LocalizedStrings.lookupLocalizedOrNull(context, code))
        })
        // Called only on the error path; completion does not reset the log.
        PresentmentLog.reset()
    }

    override fun onTransferComplete(data: ByteArray?, messageType: MessageType) {

        PresentmentLog.listener?.sendEngagement("ISO18013-Presentment","TBS",false,"Response Transfer Completed", "DataTransfer")
        PresentmentLog.listener?.sendEngagement("ISO18013-Presentment","TTM",false,"Response transfer complete", "ResponseTransferComplete")
        PresentmentLog.listener?.sendEngagement("ISO18013-Presentment","TTM",false,"Transaction Complete", "TransactionComplete")

       UiTask({
            transferSink.finish()
        })
        // Clears the session's held bytes once the transfer completes; the error path leaves them
        // in place.
        session.data = null
    }

    override fun onProgress(progressInfo: ProgressInfo) {
        PresentmentLog.listener?.sendEngagement("ISO18013-Presentment","DEBUG",false,"$progressInfo", "DataTransfer")

        UiTask({
            transferSink.onStatus(progressInfo)
        })
    }
}
