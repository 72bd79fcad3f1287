package app.presentment

import app.status.MessageType
import app.status.ProgressInfo

/** What a connection hears of one message transfer: its start, progress and end, and the connection's end. */
interface TransferCallbacks {
    fun onTerminated(responseSent: Boolean)

    fun onTransferStart(transferType: MessageType)

    fun onTransferComplete(message: ByteArray?, transferType: MessageType)

    fun onProgress(progressInfo: ProgressInfo)
}

/** What the connection manager hears of its connections: an error with its code. */
interface ConnectionCallbacks {
    fun onError(errorCode: Int)
}
