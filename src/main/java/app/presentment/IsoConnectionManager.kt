/*
 * Fronts a set of transports keyed by connection mode and forwards all transfer calls to whichever
 * one becomes active. start launches each MdocTransport, and the first onConnectionSelected picks
 * the active transport and disconnects every other one in the map. startTransfer and sendData
 * store the caller's listener in transferContext before delegating, and transferListener relays
 * transport events to it. Termination and disconnect clear both the active transport and
 * transferContext, so a new selection and a new transfer call are needed before data can flow
 * again.
 */
package app.presentment

import android.content.Context
import app.ble.ConnectionState
import app.ble.TransportConfigs
import app.status.ConnectionInfo
import app.status.ConnectionMode
import app.status.MessageType
import app.status.ProgressInfo

class IsoConnectionManager : Connection {

    /**
     * Must be assigned before start, closeAllConnections or a mode selection, since lateinit
     * throws if read while unset.
     */
    lateinit var connectionsByMode: Map<ConnectionMode, Connection?>
    /**
     * Null until a mode is selected, and while null the transfer calls below do nothing.
     */
    var activeConnection: Connection? = null
    var connectionListener: EngagementHandler? = null

    var transferContext: EngagementListener2? = null

    val transferListener = object : TransferCallbacks {
        // Termination also clears the shared active session held by TransferLogHolder, besides the
        // local state.
        override fun onTerminated(responseSent: Boolean) {
            transferContext?.onTerminated(responseSent)
            activeConnection = null
            transferContext = null
            TransferLogHolder.activeSession = null
        }
        override fun onTransferStart(transferType: MessageType) {
            TransferLogHolder.logger?.onTransfer(
                "ISO18013-Transfer", "DEBUG", false, "IsoConnection : onTransferStart, TransferType=" + transferType,
                "ISOConnection"
            )
            transferContext?.onTransferStart(transferType)
        }

        override fun onTransferComplete(message: ByteArray?, transferType: MessageType) {
            TransferLogHolder.logger?.onTransfer(
                "ISO18013-Transfer",  "DEBUG", false,"IsoConnection : onTransferComplete " + CborUtil.toHexString(
                    message) + ", TransferType=" + transferType, "ISOConnection"
            )
            transferContext?.onTransferComplete(message, transferType)
        }

        override fun onProgress(progressInfo: ProgressInfo) {
            transferContext?.onProgress(progressInfo)
        }


    }
    val connectionCallbacks = object : ConnectionCallbacks {

        override fun onConnectionSelected(mode: ConnectionMode) {
            // Every entry whose key is not the selected mode is disconnected, including null
            // entries skipped by the safe call.
            for ((key, connection) in connectionsByMode.entries) {
                if (key === mode ) {
                    TransferLogHolder.logger?.onTransfer("ISO18013-Transfer", "", false, "Connection : Selected Mode : " + key , "ISOConnection")
                    activeConnection = connectionsByMode[mode]
                } else {
                    TransferLogHolder.logger?.onTransfer("ISO18013-Transfer", "", false, "Connection : Closing Other Connection : ${key}" , "ISOConnection")
                    connection?.disconnect()
                }
            }
            // The listener is told CONNECTED for the chosen mode only after the other transports
            // have been closed.
            connectionListener?.onMessage(ConnectionInfo(ConnectionState.CONNECTED,mode))
        }

        override fun requestConnection() {
            connectionListener?.connect()
        }
        override fun onError(errorCode: Int) {
            TransferLogHolder.logger?.onTransfer("ISO18013-Transfer", "", false, "IsoConnection : onError" + errorCode, "ISOConnection")
            // Error codes reach the listener unchanged, for example 1324 from a closeSession
            // without a sent response.
            connectionListener?.onStatus(errorCode)
        }
    }

    override fun getTag(): String{
        return "ISOConnection"
    }

    class ConnectionParams(
        val context: Context?,
        val configs: TransportConfigs
    ) {
        /**
         * Each ConnectionParams instance creates its own new manager.
         */
        val manager: IsoConnectionManager = IsoConnectionManager()
    }



    /** Starts every transport, so that a reader can connect over any of them. */
    fun start() {
        // Entries that are null or not an MdocTransport are skipped.
        for (connection in connectionsByMode.values) {
            (connection as? MdocTransport)?.start()
        }
    }

    override fun closeAllConnections() {
        for (connection in connectionsByMode.values) {
            connection?.closeAllConnections()
        }
    }

    override fun startTransfer(type: MessageType, context: EngagementListener2?) {
        // The listener is replaced on every call, so transfer events go to the most recent caller.
        transferContext = context
        activeConnection?.startTransfer(type, context)
    }

    override fun sendData(payload: ByteArray, context: EngagementListener2?) {
        transferContext = context
        activeConnection?.sendData(payload, context)
    }

    override fun terminateConnection(): Boolean {
        var status = false
        // Local state is cleared only when the active transport reports a successful termination,
        // and with no active transport the result is false.
        if (activeConnection != null && activeConnection!!.terminateConnection()) {
            activeConnection = null
            transferContext = null
            status = true
        }
        TransferLogHolder.logger?.onTransfer(
            "ISO18013-Transfer",  "", false,"Terminate connection. status $status", "ISOConnection"
        )
        return status
    }

    override fun disconnect() {
        // Unlike terminateConnection, references are cleared whatever the transport does.
        activeConnection?.disconnect()
        transferContext = null
        activeConnection = null
    }
}
