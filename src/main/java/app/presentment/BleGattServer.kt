/*
 * Handles the server side of a BLE transfer in REQUEST mode. When a device connects, it selects
 * peripheral connection mode, asks the callback to open the connection and stops advertising. Any
 * other connection change is reported as an error. Disconnecting writes the end state before
 * dropping the server reference.
 */
package app.presentment

import android.bluetooth.BluetoothDevice
import app.status.ConnectionMode
import app.status.MessageType

class BleGattServer : BaseBleGattServer() {

    override val transferType: MessageType
        get() {
            return MessageType.REQUEST
        }

    /**
     * Signals the end state before dropping the server reference, so the peer is told the session
     * is over; the callback is kept for a server that a later onSessionStart opens.
     */
    override fun disconnect() {
        writeStateEnd()
        gattServer = null
    }

    /**
     * A null device and a real disconnect both land in the error branch, so a connect event
     * without a device is treated as a failure.
     */
    override fun onDeviceConnectionChanged(device: BluetoothDevice?, connected: Boolean) {
        if (device != null && connected) {
            AppLog.transferCallback?.onTransfer(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "Connected to device: ${device.address}",
                "BleGattServer"
            )
            bleServerCallback?.onConnectionSelected(ConnectionMode.MDOC_BLE_PERIPHERAL)
            bleServerCallback?.requestConnection()

            AppLog.transferCallback?.onTransfer(
                "ISO18013-Transfer",
                "TTM",
                false,
                "Stop ble advertising (if needed)....",
                "BleGattServer"
            )

            // Advertising stops only after the callback has been told the mode and asked to
            // connect; with no advertiser the call is skipped.
            advertiser?.stopAdvertising(advertiseCallback)
            AppLog.transferCallback?.onTransfer(
                "ISO18013-Transfer",
                "TTM",
                false,
                "Stop BLE Service advertising...wait for client ready state 0x01",
                "BleGattServer"
            )
        } else {
            bleServerCallback?.onError(1306)
            AppLog.transferCallback?.onTransfer(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "Disconnected from device",
                "BleGattServer"
            )
        }
    }

}
