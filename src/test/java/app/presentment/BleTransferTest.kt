package app.presentment

import app.ble.BleConfigs
import app.ble.ConnectionState
import app.ble.TransportConfigs
import app.packet.Packet
import app.status.ConnectionInfo
import app.status.ConnectionMode
import app.status.MessageType
import app.status.PeerInfo
import app.status.ProgressInfo
import co.nstant.`in`.cbor.CborBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/**
 * A presentment over the holder's BLE peripheral (the GATT server): the connection manager hands
 * its listeners to the transport, the reader's request arrives in packets and reaches the
 * session's listener whole, the response goes out in packets, and a reader's end status closes
 * the session. Plain JUnit: the Android classes it builds are android-all's, and the CBOR library
 * is the one the app ships (Robolectric's sandbox would load android-all's older copy).
 */
class BleTransferTest {

    private val events = mutableListOf<String>()
    private var received: ByteArray? = null

    private val session = object : EngagementListener2 {
        override fun onActiveChanged(active: Boolean) { events += "active $active" }
        override fun onTransferStart(messageType: MessageType) { events += "start $messageType" }
        override fun onError(code: Int) { events += "error $code" }
        override fun onTransferComplete(data: ByteArray?, messageType: MessageType) {
            events += "complete $messageType"
            received = data
        }
        override fun onProgress(progressInfo: ProgressInfo) {}
    }

    private val handler = object : EngagementHandler {
        override fun connect() { events += "connect" }
        override fun canHandle(peer: PeerInfo) = true
        override fun onMessage(connection: ConnectionInfo) { events += "${connection.state} ${connection.type}" }
        override fun onStatus(status: Int) { events += "status $status" }
    }

    private lateinit var manager: IsoConnectionManager
    private lateinit var server: BleGattServer

    @Before
    fun setUp() {
        val configs = TransportConfigs.TransportConfigsBuilder()
            .addBlePeripheral(BleConfigs.BleConfigsBuilder().config).config
        manager = IsoConnectionManager.ConnectionParams(null, configs).manager
        manager.connectionListener = handler
        server = BleGattServer()
        server.transportConfigs = configs
        server.eventHandler = manager.transferListener
        server.statusHandler = manager.connectionCallbacks
        manager.connectionsByMode = mapOf(ConnectionMode.MDOC_BLE_PERIPHERAL to server)
        // The reader wrote the start byte: the server selects its connection and asks for the transfer
        manager.connectionCallbacks.onConnectionSelected(ConnectionMode.MDOC_BLE_PERIPHERAL)
        manager.connectionCallbacks.requestConnection()
        manager.startTransfer(MessageType.REQUEST, session)
    }

    private fun message(key: String, value: Long): ByteArray =
        CborUtil.encodeItem(CborBuilder().addMap().put(key, value).end().build().first())

    @Test
    fun requestInPacketsReachesTheSessionWholeAndTheResponseGoesOut() {
        val request = CborUtil.encodeItem(
            CborBuilder().addMap().put("data", ByteArray(700) { it.toByte() }).end().build().first()
        )!!
        server.receivePacket(Packet.Builder().parse(byteArrayOf(0x01) + request.copyOfRange(0, 400)))
        assertNull(received)
        server.receivePacket(Packet.Builder().parse(byteArrayOf(0x00) + request.copyOfRange(400, request.size)))
        assertEquals(request.toList(), received?.toList())

        manager.sendData(ByteArray(1200), session)
        assertEquals(
            listOf("CONNECTED MDOC_BLE_PERIPHERAL", "connect", "start REQUEST", "complete REQUEST", "start RESPONSE", "complete RESPONSE"),
            events
        )
    }

    @Test
    fun aRequestOfWholeChunksEndsWithItsEmptyLastPacket() {
        val request = CborUtil.encodeItem(
            CborBuilder().addMap().put("data", ByteArray(791) { it.toByte() }).end().build().first()
        )!!
        assertEquals(800, request.size)
        server.receivePacket(Packet.Builder().parse(byteArrayOf(0x01) + request.copyOfRange(0, 400)))
        server.receivePacket(Packet.Builder().parse(byteArrayOf(0x01) + request.copyOfRange(400, 800)))
        server.receivePacket(Packet.Builder().parse(byteArrayOf(0x00)))
        assertEquals(request.toList(), received?.toList())
    }

    @Test
    fun endStatusBeforeAnyResponseReportsTheError() {
        server.receivePacket(Packet.Builder().parse(byteArrayOf(0x00) + message("status", 20)))
        assertEquals("status 1324", events.last())
        assertNull(received)
    }
}
