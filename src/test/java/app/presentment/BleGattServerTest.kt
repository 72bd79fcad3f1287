package app.presentment

import android.bluetooth.BluetoothManager
import app.status.ConnectionMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The holder's GATT server over Robolectric's Bluetooth: its sessions one after another. */
@RunWith(RobolectricTestRunner::class)
class BleGattServerTest {

    @Test
    fun aSessionAfterADisconnectHandlesTheReadersStart() {
        val events = mutableListOf<String>()
        val context = RuntimeEnvironment.getApplication()
        val server = BleGattServer()
        server.attach(context)
        server.bluetoothManager = context.getSystemService(BluetoothManager::class.java)
        server.statusHandler = object : ConnectionCallbacks {
            override fun onConnectionSelected(mode: ConnectionMode) { events += "selected $mode" }
            override fun requestConnection() {}
            override fun onError(errorCode: Int) { events += "error $errorCode" }
        }
        val reader = server.getBluetoothAdapter()!!.getRemoteDevice("00:11:22:33:44:55")
        server.onSessionStart()
        shadowOf(server.gattServer).notifyDisconnection(reader)

        server.onSessionStart()
        val state = server.gattServer!!.getService(GattUuids.defaultService).getCharacteristic(GattUuids.stateCharacteristic)
        shadowOf(server.gattServer).notifyOnCharacteristicWriteRequest(reader, 1, state, false, false, 0, byteArrayOf(0x01))
        assertEquals(listOf("error 1306", "selected MDOC_BLE_PERIPHERAL"), events)
    }
}
