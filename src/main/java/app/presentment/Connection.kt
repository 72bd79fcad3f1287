package app.presentment

import app.status.MessageType

/**
 * A presentment connection (the connection manager and each transport it holds): transfers a
 * message to the reader and reports to the given listener.
 */
interface Connection {
    fun getTag(): String

    fun closeAllConnections()

    fun startTransfer(type: MessageType, context: EngagementListener2?)

    fun sendData(payload: ByteArray, context: EngagementListener2?)

    fun terminateConnection(): Boolean

    fun disconnect()
}
