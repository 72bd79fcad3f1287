package app.presentment

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import app.ble.BleConfigs
import app.status.MessageType
import java.util.UUID

/**
 * Reader-side GATT client that receives responses; it has no ident characteristic.
 */
internal class ReaderBleGattClient : BleCentral() {

    override fun getTag(): String {
        return "RdrBleGattClient"
    }

    override fun getTransferType(): MessageType {
        return MessageType.RESPONSE
    }

    override fun getStateUuid(): UUID {
        return BleUuids.state
    }

    override fun getClient2ServerUuid(): UUID? {
        // A service UUID from the adapter config takes precedence over the fixed client-to-server
        // UUID.
        return adapterConfig?.serviceUuid ?: BleUuids.client2Server
    }

   override fun getServer2ClientUuid(): UUID {
        return BleUuids.server2Client
    }

    override fun getIdentUuid(): UUID? {
        return null
    }

   override fun getDeviceUuid(): UUID {
        return BleUuids.device
    }

    override fun handleCharacteristicChanged(characteristic: BluetoothGattCharacteristic?) {
        // All handling is done by the base class; reading the value and the UUID match here have
        // no effect.
        super.handleCharacteristicChanged(characteristic)
        if (characteristic != null) {
            characteristic.value
        }
        when (characteristic?.uuid) {
            getServer2ClientUuid() -> Unit
            getDeviceUuid() -> Unit
            getStateUuid() -> Unit
            else -> Unit
        }
    }

    override fun onSessionReady() {
        // Calling this throws NotImplementedError.
        TODO("Not yet implemented")
    }

    override fun disconnect() {
    }

    /**
     * Builds a session around a new client instance each time.
     */
    internal class Factory constructor(context: Context?, bleConfigs: BleConfigs?) :
        BleCentral.SessionBase(context, bleConfigs, ReaderBleGattClient())
}
