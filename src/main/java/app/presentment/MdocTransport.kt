package app.presentment

import android.content.Context
import app.ble.TransportConfigs
import app.status.MessageType
import java.util.UUID

/** AbstractBleSession's name for the transport base. */
typealias AppBaseEngagementPlaceholder = MdocTransport

/**
 * One transport of a presentment connection (a BLE central or peripheral). The connection
 * manager attaches its context, hands it the transport configs and its two handlers (transfer
 * events, connection status), and starts it; the transport then reports through those handlers.
 */
abstract class MdocTransport : Connection {
    var mContext: Context? = null

    /** The context the transport was attached to. */
    val context: Context? get() = mContext

    /** The configs of the session's transports; a BLE transport takes its BLE configs from them. */
    var transportConfigs: TransportConfigs? = null
        set(value) {
            field = value
            (this as? AbstractBleSession)?.adapterConfig = value?.getBleConfigs()
        }

    /** Hears the transfer's start, progress and end (the connection manager's transfer listener). */
    var eventHandler: TransferCallbacks? = null

    /** Hears the connection's selection, its request and its errors (the connection manager's callbacks). */
    var statusHandler: ConnectionCallbacks? = null

    var active: Boolean = false

    /** True while the transport advertises or is connected to a reader. */
    var isRunning: Boolean = false

    val transferCallbacks: TransferCallbacks? get() = eventHandler
    val transferListener: TransferCallbacks? get() = eventHandler
    val connectionCallbacks: ConnectionCallbacks? get() = statusHandler
    val callback: ConnectionCallbacks? get() = statusHandler
    val bleServerCallback: ConnectionCallbacks? get() = statusHandler

    fun attach(context: Context?) {
        mContext = context
    }

    /** Sets up what the transport needs from the system (a BLE transport: its Bluetooth manager). */
    open fun initialize() {}

    /** Opens the transport's side of the session (advertising, or looking for the reader). */
    open fun onSessionStart() {}

    /** Started by the connection manager: set up, then open the session. */
    open fun start() {
        initialize()
        onSessionStart()
    }

    /** No timer of the transport's own runs beyond the session: the session's end has none to stop. */
    fun cancelTimeout() {}

    /** A BLE transport tells the reader the session ends, then tears its GATT side down. */
    override fun closeAllConnections() {
        if (this is BleSessionHandler) {
            writeStateEnd()
            onDisconnect()
        } else {
            disconnect()
        }
        active = false
    }

    override fun startTransfer(type: MessageType, context: EngagementListener2?) {}
}

/**
 * The GATT side of a BLE transport: its characteristics, and the write of a value to one of them
 * (a notification from the server, a write from the client).
 */
interface BleSessionHandler {
    val stateUuid: UUID?
    val client2ServerUuid: UUID?
    val server2ClientUuid: UUID?
    val identUuid: UUID?
    val deviceUuid: UUID?

    /** The state characteristic, that the start (0x01) and end (0x02) bytes are written to. */
    val mStateCharUUID: UUID? get() = stateUuid

    /** The characteristic that this side sends the message's packets on. */
    val mServer2ClientUUID: UUID? get() = deviceUuid

    fun sendCharacteristicNotification(uuid: UUID?, data: ByteArray): Boolean

    fun writeCharacteristic(uuid: UUID?, data: ByteArray): Boolean = sendCharacteristicNotification(uuid, data)

    /** Tells the peer that the session ends (0x02 on the state characteristic). */
    fun writeStateEnd(): Boolean = writeCharacteristic(mStateCharUUID, byteArrayOf(0x02))

    /** Tears the GATT side down. */
    fun close(): Boolean

    fun onDisconnect() {
        close()
    }
}
