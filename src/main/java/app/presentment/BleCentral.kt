package app.presentment

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import app.ble.BleConfigs
import app.state.SessionState
import app.status.ConnectionMode
import app.status.MessageType
import java.util.UUID

/**
 * GATT client side of a session (mdoc central client mode): finds the reader's service (by the
 * peer's address when the configs allow it, else by scanning for the service UUID), connects,
 * asks for the MTU, subscribes to the state and server-to-client characteristics, writes the
 * start byte to the state characteristic and then reports the connection as selected. Messages
 * are sent as writes to the client-to-server characteristic, one packet a write.
 */
@SuppressLint("MissingPermission")
abstract class BleCentral : AbstractBleSession() {

    var bluetoothGatt: BluetoothGatt? = null

    /** The state characteristic of the reader's service. */
    var serviceCharacteristic: BluetoothGattCharacteristic? = null

    /** The characteristic that the reader's messages arrive on. */
    var server2ClientCharacteristic: BluetoothGattCharacteristic? = null

    override val mServer2ClientUUID: UUID? get() = BleUuids.CLIENT_TO_SERVER

    /** Called once the client has subscribed to the state characteristic. */
    abstract fun onSessionReady()

    open fun handleCharacteristicChanged(characteristic: BluetoothGattCharacteristic?) {}

    /**
     * After the start byte is written the connection is selected and its transfer requested;
     * while a message is being sent, each written packet is followed by the next one.
     */
    open fun handleCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        if (status != BluetoothGatt.GATT_SUCCESS) return
        if (characteristic?.uuid == stateUuid && !isRunning) {
            isRunning = true
            statusHandler?.onConnectionSelected(ConnectionMode.MDOC_BLE_CENTRAL)
            statusHandler?.requestConnection()
        } else if (characteristic?.uuid == mServer2ClientUUID && state == SessionState.SENDING) {
            reset()
        }
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            mScanner?.stopScan(this)
            connect(result.device)
        }

        override fun onScanFailed(errorCode: Int) {
            AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false, "Scan failed: errorCode=$errorCode", getTag())
            statusHandler?.onError(1319)
        }
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
                "onConnectionStateChange status:$status newState:$newState", getTag())
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                bluetoothGatt = gatt
                gatt.requestMtu(adapterConfig?.getMaxMtu() ?: 515)
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                isRunning = false
                gatt.close()
                bluetoothGatt = null
                statusHandler?.onError(1306)
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            setMtuSize(mtu)
            gatt.discoverServices()
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val service = gatt.getService(client2ServerUuid)
            if (status != BluetoothGatt.GATT_SUCCESS || service == null) {
                statusHandler?.onError(1323)
                return
            }
            serviceCharacteristic = service.getCharacteristic(stateUuid)
            server2ClientCharacteristic = service.getCharacteristic(server2ClientUuid)
            if (!enableNotification(serviceCharacteristic)) statusHandler?.onError(1323)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            when (descriptor.characteristic.uuid) {
                stateUuid -> onSessionReady()
                server2ClientUuid -> writeCharacteristic(stateUuid, byteArrayOf(0x01))
            }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            handleCharacteristicChanged(characteristic)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            handleCharacteristicWrite(gatt, characteristic, status)
        }
    }

    override fun onSessionStart() {
        super.onSessionStart()
        val adapter = getBluetoothAdapter()
        if (adapter == null) {
            statusHandler?.onError(1322)
            return
        }
        if (!PermissionGuard.isBluetoothConnectAllowed(context)) {
            statusHandler?.onError(1320)
            return
        }
        // The peer's address is kept only when the configs allow connecting by it
        val address = adapterConfig?.configMap?.get("ble_mac_address_key") as? ByteArray
        if (address != null) {
            connect(adapter.getRemoteDevice(address))
            return
        }
        if (!PermissionGuard.isBluetoothScanAllowed(context)) {
            statusHandler?.onError(1321)
            return
        }
        mScanner = adapter.bluetoothLeScanner
        val filters = ArrayList(adapterConfig?.scanFilters.orEmpty())
        filters.add(ScanFilter.Builder().setServiceUuid(ParcelUuid(client2ServerUuid)).build())
        val settings = adapterConfig?.scanSettings
            ?: ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        mScanner?.startScan(filters, settings, scanCallback) ?: statusHandler?.onError(1322)
    }

    private fun connect(device: BluetoothDevice) {
        bluetoothGatt = device.connectGatt(context, false, gattCallback, adapterConfig?.getLeTransportMode() ?: BluetoothDevice.TRANSPORT_LE)
    }

    /** Subscribes to the characteristic's changes (its client configuration descriptor). */
    fun enableNotification(characteristic: BluetoothGattCharacteristic?): Boolean {
        val gatt = bluetoothGatt ?: return false
        if (characteristic == null || !gatt.setCharacteristicNotification(characteristic, true)) return false
        val descriptor = characteristic.getDescriptor(GattUuids.clientConfigDescriptor) ?: return false
        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        return gatt.writeDescriptor(descriptor)
    }

    override fun sendCharacteristicNotification(uuid: UUID?, data: ByteArray): Boolean {
        val characteristic = bluetoothGatt?.getService(client2ServerUuid)?.getCharacteristic(uuid) ?: return false
        characteristic.value = data
        return bluetoothGatt?.writeCharacteristic(characteristic) ?: false
    }

    override fun sendData(payload: ByteArray, context: EngagementListener2?) {
        sendPayload(payload)
        transferListener?.onMessage(MessageType.RESPONSE)
        state = SessionState.SENDING
        reset()
    }

    /** Closes the client: stops scanning and drops the connection. */
    override fun close(): Boolean {
        mScanner?.stopScan(scanCallback)
        bluetoothGatt?.disconnect()
        bluetoothGatt?.close()
        bluetoothGatt = null
        isRunning = false
        return true
    }

    /** Sets up a client with the context and BLE configs it runs with. */
    open class Factory(context: Context?, config: BleConfigs?, val client: BleCentral) {
        init {
            client.attach(context)
            client.adapterConfig = config
        }
    }
}
