package app.presentment

import app.status.ConnectionMode
import app.status.MessageType
import app.status.ProgressInfo

/** What a connection hears of one message transfer: its start, progress and end, and the connection's end. */
interface TransferCallbacks {
    fun onTerminated(responseSent: Boolean)

    fun onTransferStart(transferType: MessageType)

    fun onTransferComplete(message: ByteArray?, transferType: MessageType)

    fun onProgress(progressInfo: ProgressInfo)

    /** A message of [messageType] is going out: its transfer starts. */
    fun onMessage(messageType: MessageType) = onTransferStart(messageType)
}

/**
 * What the connection manager hears of its connections: the one a reader connected over, its
 * request to start the transfer, and an error with its code.
 */
interface ConnectionCallbacks {
    fun onConnectionSelected(mode: ConnectionMode)

    fun requestConnection()

    fun onError(errorCode: Int)
}
