/*
 * Acts as a BLE central for an ISO 18013 transfer: it gives the base class the state, ident and
 * server-to-client characteristic UUIDs and reacts to its GATT callbacks. Notifications on the
 * server-to-client characteristic are parsed into packets and passed to receivePacket, and a state
 * notification holding the byte 2 ends the session. Once the session is ready, it enables
 * notifications on the server-to-client characteristic. Successful writes move the shared state
 * field from READY to RECEIVING and from PROCESSING to SENDING, and disconnect only writes the end
 * state.
 */
package app.presentment

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import app.ble.BleConfigs
import app.presentment.BleUuids
import app.packet.Packet
import app.state.SessionState
import app.status.MessageType as ConnectionRole
import java.security.MessageDigest
import java.util.UUID

class MdlBleGattClient : BleCentral() {

    override val stateUuid: UUID get() = BleUuids.STATE
    /**
     * Uses the adapter config's service UUID when there is one, and falls back to BleUuids.SERVICE
     * when adapterConfig is null or has no service UUID.
     */
    override val client2ServerUuid: UUID? get() = adapterConfig?.getServiceUuid() ?: BleUuids.SERVICE
    override val server2ClientUuid: UUID get() = BleUuids.SERVER_TO_CLIENT
    override val identUuid: UUID get() = BleUuids.IDENT
    override val deviceUuid: UUID? get() = BleUuids.DEVICE
    override val transferType: ConnectionRole get() = ConnectionRole.REQUEST

    override fun getTag(): String {
        return MdlBleGattClient::class.java.simpleName
    }

    /**
     * Hands a fresh MdlBleGattClient to the base factory, so each factory gets its own client
     * instance.
     */
    class Factory(
        context: Context?,
        config: BleConfigs?
    ) : BleCentral.Factory(context, config, MdlBleGattClient())

    /**
     * The base handler runs first, and then this method acts on the characteristic by its UUID.
     */
    override fun handleCharacteristicChanged(characteristic: BluetoothGattCharacteristic?) {
        super.handleCharacteristicChanged(characteristic)
        val data = characteristic?.value

        /**
         * All three UUID getters are non-null, so a null characteristic matches none of them and
         * falls through to the else branch.
         */
        when (characteristic?.uuid) {
            server2ClientUuid -> {
                // The state is set even when the value is null, in which case no packet is parsed.
                state = SessionState.RECEIVING
                data?.let {
                    // Each notification is parsed by a new Packet.Parser, so the parser holds no
                    // state from one notification to the next.
                    receivePacket(Packet.Parser().parse(it))
                }

            }

            identUuid -> {
                AppLog.sink?.onTransfer(
                    "ISO18013-Transfer",
                    "DEBUG",
                    false,
                    "Receiving Packets",
                    this@MdlBleGattClient::class.java.simpleName
                )
            }

            stateUuid -> {
                // MessageDigest.isEqual compares the two arrays byte by byte, so only a value of
                // exactly one byte equal to 2 matches. Null data, or any other value, is ignored.
                if (data != null && MessageDigest.isEqual(data, byteArrayOf(2))) {
                    writeStateEnd()
                    AppLog.sink?.onTransfer(
                        "ISO18013-Transfer",
                        "TBS",
                        false,
                        "STOP bytes received, going to dispose the connection. status : ${true}",
                        this@MdlBleGattClient::class.java.simpleName
                    )
                    closeSession(true)
                }
            }

            else -> {
                AppLog.sink?.onTransfer(
                    "ISO18013-Transfer",
                    "DEBUG",
                    false,
                    "\nUndefined Char Received fir UUID(${characteristic?.uuid}) data Value=" + HexUtil.toHex(data),
                    this@MdlBleGattClient::class.java.simpleName
                )
            }
        }
    }

    /**
     * The lint permission check is suppressed, so Bluetooth permission must already be granted at
     * runtime when this is called.
     */
    @SuppressLint("MissingPermission")
    override fun onSessionReady(){
        AppLog.sink?.onTransfer(
            "ISO18013-Transfer",
            "DEBUG",
            false,
            "Subscribing Service Characteristic, uuid=${serviceCharacteristic?.uuid}, permissions:${serviceCharacteristic?.permissions}",
            this@MdlBleGattClient::class.java.simpleName
        )
        // A failure is only logged, and no retry follows.
        if (!enableNotification(server2ClientCharacteristic)) {
            AppLog.sink?.onTransfer(
                "ISO18013-Transfer",
                "TBS",
                false,
                "Error while enabling notification for Server to Client Characteristic ",
                this@MdlBleGattClient::class.java.simpleName
            )
        }
    }

    override fun handleCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?,
        status: Int
    ) {
        super.handleCharacteristicWrite(gatt, characteristic, status)
        // A failed write skips every state change and is only logged.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (characteristic?.uuid == stateUuid){
                AppLog.sink?.onTransfer(
                    "ISO18013-Transfer",
                    "DEBUG",
                    false,
                    "Received handleOnCharacteristicWrite in State",
                    this@MdlBleGattClient::class.java.simpleName
                )
                // A successful state write forces READY, so the when below moves on to RECEIVING
                // in the same call. For example, a state write with GATT_SUCCESS goes from any
                // state to READY and then to RECEIVING.
                state = SessionState.READY
            }
            // Only READY and PROCESSING change the state here. RECEIVING, SENDING and every other
            // state just log.
            when (this.state) {
                SessionState.READY -> {
                    state = SessionState.RECEIVING
                    bluetoothGatt?.getService(this.client2ServerUuid)
                        ?.getCharacteristic(this.server2ClientUuid)

                }

                SessionState.RECEIVING -> {
                    AppLog.sink?.onTransfer(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "Received *** characteristic = ${characteristic?.uuid}",
                        this@MdlBleGattClient::class.java.simpleName
                    )
                }

                SessionState.PROCESSING -> {
                    AppLog.sink?.onTransfer(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "Send Packet",
                        this@MdlBleGattClient::class.java.simpleName
                    )
                    // SENDING is set before reset() runs.
                    state = SessionState.SENDING
                    reset()
                }

                SessionState.SENDING -> {
                    AppLog.sink?.onTransfer(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "Sending response completed",
                        this@MdlBleGattClient::class.java.simpleName
                    )
                }

                else -> {
                    AppLog.sink?.onTransfer(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "mIsoStep=${this.state}",
                        this@MdlBleGattClient::class.java.simpleName
                    )
                }
            }
        } else {
            AppLog.sink?.onTransfer(
                "ISO18013-Transfer",
                "TBS",
                false,
                "handleOnCharacteristicWrite failure with status=${status} on characteristic=${characteristic}",
                this@MdlBleGattClient::class.java.simpleName
            )
        }
    }

    /**
     * Ending a connection here writes only the end state and does not call closeSession. On the
     * client side, closeSession runs when the stop byte arrives on the state characteristic.
     */
    override fun disconnect() {
        writeStateEnd()
    }

}
