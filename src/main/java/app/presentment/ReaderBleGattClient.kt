/*
 * Configures a BLE central for the reader side that transfers MessageType.RESPONSE. It takes fixed
 * UUIDs from BleUuids for its state, server-to-client and device characteristics and has no ident
 * UUID. Characteristic changes are passed to BleCentral's handling first, and Factory supplies a
 * new client to BleCentral.Factory.
 */
package app.presentment

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import app.ble.BleConfigs
import app.status.MessageType
import java.util.UUID

internal class ReaderBleGattClient : BleCentral() {

    override fun getTag(): String {
        return "RdrBleGattClient"
    }

    override val transferType: MessageType
        get() = MessageType.RESPONSE

    override val stateUuid: UUID
        get() = BleUuids.state

    override val client2ServerUuid: UUID?
        get() = adapterConfig?.getServiceUuid() ?: BleUuids.client2Server

   override val server2ClientUuid: UUID
        get() = BleUuids.server2Client

    override val identUuid: UUID?
        get() = null

   override val deviceUuid: UUID
        get() = BleUuids.device

    override fun handleCharacteristicChanged(characteristic: BluetoothGattCharacteristic?) {
        super.handleCharacteristicChanged(characteristic)
        if (characteristic != null) {
            characteristic.value
        }
        when (characteristic?.uuid) {
            server2ClientUuid -> Unit
            deviceUuid -> Unit
            stateUuid -> Unit
            else -> Unit
        }
    }

    override fun onSessionReady() {
        TODO("Not yet implemented")
    }

    override fun disconnect() {
    }

    internal class Factory constructor(context: Context?, bleConfigs: BleConfigs?) :
        BleCentral.Factory(context, bleConfigs, ReaderBleGattClient())
}
