/*
 * Runs a BLE GATT server that builds one primary service, serves it over Android's Bluetooth LE
 * stack and moves session data through its characteristics. onSessionStart builds the service, its
 * three characteristics and the advertising payloads, refuses to start if a device is already
 * connected on the GATT server profile, then opens the server and adds the service. Advertising
 * starts only in onServiceAdded, once the stack confirms the service. Client writes drive the
 * session: one-byte writes to the state characteristic start or stop it, and writes to the
 * client-to-server characteristic are parsed into packets for receivePacket. Outgoing data leaves
 * through sendCharacteristicNotification to the devices recorded on the start byte, and errors are
 * reported as numeric codes through callback.onError.
 */
package app.presentment

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.os.ParcelUuid
import app.packet.Packet
import app.state.SessionState
import app.status.MessageType
import java.security.MessageDigest
import java.util.Arrays
import java.util.HashSet
import java.util.UUID

/**
 * Subclasses implement onDeviceConnectionChanged; the transfer logic and the session state come
 * from AbstractBleSession.
 */
abstract class BaseBleGattServer : AbstractBleSession() {

    /**
     * Set by onSessionStart through openGattServer and set to null by the disconnect callback;
     * sendCharacteristicNotification treats null as "no server" and returns false.
     */
    var gattServer: BluetoothGattServer? = null
    /**
     * Created in onSessionStart before any characteristic is added, because addCharacteristic
     * dereferences it with !!.
     */
    private var gattService: BluetoothGattService? = null
    /**
     * Assigned a fresh HashSet in each onSessionStart, so reading it before the first session
     * start throws. A device is added only when it writes the start byte, and nothing in this
     * class removes it.
     */
    private lateinit var connectedDevices: MutableSet<BluetoothDevice>
    /**
     * Built in onSessionStart together with the two payloads below, and passed to startAdvertising
     * in onServiceAdded.
     */
    private var advertiseSettings: AdvertiseSettings? = null
    private var advertiseData: AdvertiseData? = null
    private var scanResponseData: AdvertiseData? = null
    /**
     * Assigned from the adapter just before advertising starts in onServiceAdded.
     */
    protected var advertiser: BluetoothLeAdvertiser? = null

    /**
     * Falls back to GattUuids.defaultService when adapterConfig or its service UUID is null. The
     * same value is used as the service UUID and as the advertised UUID.
     */
    override val client2ServerUuid: UUID?
        get() = adapterConfig?.getServiceUuid() ?: GattUuids.defaultService

    /**
     * Used as the UUID of the writable characteristic that carries incoming packets.
     */
    override val server2ClientUuid: UUID
        get() = GattUuids.clientToServerCharacteristic

    /**
     * No ident characteristic is created for this service.
     */
    override val identUuid: UUID?
        get() = null

    /**
     * Used as the UUID of the notify-only characteristic; a descriptor write on it changes the
     * session state.
     */
    override val deviceUuid: UUID
        get() = GattUuids.serverToClientCharacteristic

    /**
     * The characteristic for one-byte start and stop commands written by the client.
     */
    override val stateUuid: UUID
        get() = GattUuids.stateCharacteristic

    /**
     * Called with true when a device writes the start byte and with false when a device
     * disconnects with GATT_SUCCESS.
     */
    abstract fun onDeviceConnectionChanged(
        device: BluetoothDevice?,
        connected: Boolean,
    )

    /**
     * Handed to openGattServer in onSessionStart and kept for later sessions. Every request
     * handler answers through gattServer, so a request must arrive while the server is open.
     */
    protected var gattServerCallback: BluetoothGattServerCallback? =
        object : BluetoothGattServerCallback() {
            // Only a successful transition to disconnected has an effect here; connect events are
            // only logged, and devices are recorded by the start byte instead.
            override fun onConnectionStateChange(
                device: BluetoothDevice,
                status: Int,
                newState: Int,
            ) {
                AppLog.logger?.onTransfer(
                    "ISO18013-Transfer",
                    "DEBUG",
                    false,
                    "***BLESGattServer handleOnConnectionStateChange>; status:" + status + "; newState:" + newState + ",isRunning:" + isRunning + device,
                    "BleGattServer",
                )

                // Tear down the server once the device has disconnected
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        AppLog.logger?.onTransfer(
                            "ISO18013-Transfer",
                            "TBS",
                            false,
                            "**BLESGattServer DISCONNECTED",
                            "BleGattServer",
                        )
                        // The subclass is notified before the server is closed.
                        onDeviceConnectionChanged(device, false)
                        // Closing and nulling gattServer means sendCharacteristicNotification
                        // returns false from here on, so a later session needs onSessionStart to
                        // run again; the callback is kept for the server that it opens.
                        gattServer!!.close()
                        gattServer = null
                        // Cleared so the session no longer counts as running after the teardown
                        // above.
                        isRunning = false
                    }
                }
            }

            // Answers a read with the characteristic's stored value in a single response. Any
            // non-zero offset is rejected, so a client can't read past the first chunk with
            // follow-up offset reads.
            override fun onCharacteristicReadRequest(
                device: BluetoothDevice,
                requestId: Int,
                offset: Int,
                characteristic: BluetoothGattCharacteristic,
            ) {
                AppLog.logger?.onTransfer(
                    "ISO18013-Transfer",
                    "TBS",
                    false,
                    "onCharacteristicReadRequest: " + "uuid=" + characteristic.uuid + ", Value= " + HexEncoder.instance.toHex(
                        characteristic.value
                    ),
                    "BleGattServer",
                )
                // For example, a read at offset 22 gets GATT_INVALID_OFFSET with no value,
                // whatever the value's length.
                if (offset != 0) {
                    gattServer!!.sendResponse(
                        device,
                        requestId,
                        BluetoothGatt.GATT_INVALID_OFFSET,
                        offset,
                        /* value (optional) */ null,
                    )
                    return
                }
                // Offset is always 0 on this path.
                gattServer!!.sendResponse(
                    device,
                    requestId,
                    BluetoothGatt.GATT_SUCCESS,
                    offset,
                    characteristic.value,
                )
            }


            // Dispatches a write by characteristic UUID: the state characteristic carries control
            // bytes, the packet characteristic carries data, and deviceUuid only changes state.
            // The response, when one is needed, is sent after the dispatch.
            override fun onCharacteristicWriteRequest(
                device: BluetoothDevice,
                requestId: Int,
                characteristic: BluetoothGattCharacteristic,
                preparedWrite: Boolean,
                responseNeeded: Boolean,
                offset: Int,
                value: ByteArray,
            ) {
                AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
                    "In handleOnWriteCharacteristic", "BleGattServer")

                if (characteristic.uuid === stateUuid) {
                    AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
                        "characteristic.uuid=" + characteristic.uuid + ", value=" + CborUtil.toHexString(value), "BleGattServer")

                    // The value must be exactly one byte: [0x01] moves the state to READY, records
                    // the device and marks the session running, while a value such as [0x01, 0x00]
                    // matches neither branch and is only acknowledged.
                    if (MessageDigest.isEqual(value, byteArrayOf(0x01.toByte()))) {
                        state = SessionState.READY
                        AppLog.logger?.onTransfer(
                            "ISO18013-Transfer",
                            "DEBUG",
                            false,
                            "Received Start Bytes",
                            "BleGattServer"
                        )

                        connectedDevices.add(device)
                        isRunning = true
                        onDeviceConnectionChanged(device, true)
                    }
                    // [0x02] writes the end state before the session is closed with status true.
                    if (MessageDigest.isEqual(value, byteArrayOf(0x02.toByte()))) {
                        AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
                            "Received Stop Bytes", "BleGattServer")

                        writeStateEnd()
                        val status = true
                        AppLog.logger?.onTransfer("ISO18013-Transfer", "TBS", false,
                            "STOP bytes received, going to dispose the connection. status$status", "BleGattServer")
                        closeSession(status)
                    }
                } else {
                    // Each write is parsed on its own into a Packet and passed to receivePacket,
                    // and the state is set to RECEIVING first.
                    if (characteristic.uuid === server2ClientUuid) {
                        AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
                            "receive Packet " + CborUtil.toHexString(value), "BleGattServer")
                        state = SessionState.RECEIVING
                        val packet = Packet.Builder().parse(value)
                        receivePacket(packet)
                    }
                    // A write here only changes the state to SENDING; its value isn't stored or
                    // parsed.
                    if (characteristic.uuid === deviceUuid) {
                        state = SessionState.SENDING
                    }
                }

                AppLog.logger?.onTransfer(
                    "ISO18013-Transfer",
                    "DEBUG",
                    false,
                    "preparedWrite=" + preparedWrite + " , responseNeeded=" + responseNeeded + " , Status=" + BluetoothGatt.GATT_SUCCESS,
                    "BleGattServer",
                )
                // The response is always GATT_SUCCESS with offset 0, whichever branch ran,
                // including writes to UUIDs that no branch handles.
                if (responseNeeded) {
                    gattServer!!.sendResponse(
                        device,
                        requestId,
                        BluetoothGatt.GATT_SUCCESS,
                        0,
                        null,
                    )
                }
            }


            // Each precondition below that fails reports its code and returns, so advertising
            // starts only when all checks pass. A failed service add skips all of them and reports
            // 1323.
            override fun onServiceAdded(status: Int, service: BluetoothGattService) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    AppLog.logger?.onTransfer(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "on bluetooth service added, " + " status=" + status,
                        "BleGattServer",
                    )

                    AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
                        "Advertise ble service....", "BleGattServer")


                    // Reports 1322 only when the adapter both lacks multiple-advertisement support
                    // and exposes no advertiser. An adapter lacking the support but still exposing
                    // an advertiser goes on to advertise.
                    if (!getBluetoothAdapter()?.isMultipleAdvertisementSupported!!
                        && getBluetoothAdapter()?.bluetoothLeAdvertiser == null
                    ) {
                        callback?.onError(1322)
                        return
                    }

                    // The connect permission is checked before the scan permission, so a device
                    // lacking both reports 1320.
                    if (!PermissionGuard.isBluetoothConnectAllowed(context)) {
                        callback?.onError(1320)
                        return
                    }

                    if (!PermissionGuard.isBluetoothScanAllowed(context)) {
                        callback?.onError(1321)
                        return
                    }

                    // Uses the settings and payloads built in onSessionStart. Success or failure
                    // arrives later in advertiseCallback, not as a return value.
                    try {
                        advertiser = getBluetoothAdapter()?.bluetoothLeAdvertiser
                        advertiser!!.startAdvertising(
                            advertiseSettings,
                            advertiseData,
                            scanResponseData,
                            advertiseCallback,
                        )
                    } catch (t: SecurityException) {
                        AppLog.logger?.onTransfer(
                            "ISO18013-Transfer",
                            "DEBUG",
                            false,
                            "Need android.permission.BLUETOOTH_ADVERTISE permission for AttributionSource $t",
                            "BleGattServer",
                        )
                        // A SecurityException here reports the same 1320 code as a missing connect
                        // permission.
                        callback?.onError(1320)
                    }
                } else {
                    AppLog.logger?.onTransfer(
                        "ISO18013-Transfer",
                        "DEBUG",
                        false,
                        "FAILED TO ADD THE BLUETOOTH SERVICE: status=" + status,
                        "BleGattServer",
                    )
                    callback?.onError(1323)
                }
            }

            // The negotiated MTU is forwarded to setMtuSize in the session base.
            override fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
                AppLog.logger?.onTransfer(
                    "ISO18013-Transfer",
                    "DEBUG",
                    false,
                    "handleOnMtuChanged->MtuSize request=>" + mtu + " device=" + device,
                    "BleGattServer",
                )
                // set Maximum Transferrable Unit
                setMtuSize(mtu)
            }


            // Only logs; notification results have no effect on the state or the queue.
            override fun onNotificationSent(device: BluetoothDevice, status: Int) {
                AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
                    "Notification sent. Status:" + status + ", device=" + device, "BleGattServer")
            }

            // Follows the same rule as characteristic reads: only offset 0 is served, with the
            // descriptor's stored value.
            override fun onDescriptorReadRequest(
                device: BluetoothDevice,
                requestId: Int,
                offset: Int,
                descriptor: BluetoothGattDescriptor,
            ) {
                AppLog.logger?.onTransfer(
                    "ISO18013-Transfer", "TTM", false,
                    "Device tried to read descriptor: " + descriptor.uuid, "BleGattServer",
                )
                AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
                    "Value: " + CborUtil.toHexString(descriptor.value), "BleGattServer")

                if (offset != 0) {
                    gattServer!!.sendResponse(
                        device,
                        requestId,
                        BluetoothGatt.GATT_INVALID_OFFSET,
                        offset,
                        /* value */ null,
                    )
                    return
                }
                gattServer!!.sendResponse(
                    device,
                    requestId,
                    BluetoothGatt.GATT_SUCCESS,
                    offset,
                    descriptor.value,
                )
            }

            // For the client configuration descriptor, the value is checked against the
            // characteristic's NOTIFY and INDICATE properties before it is stored; any other
            // descriptor stores what it is given.
            override fun onDescriptorWriteRequest(
                device: BluetoothDevice,
                requestId: Int,
                descriptor: BluetoothGattDescriptor,
                preparedWrite: Boolean,
                responseNeeded: Boolean,
                offset: Int,
                value: ByteArray
            ) {
                AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
                    "onDescriptorWriteRequest:" + descriptor.characteristic.uuid + " " + offset + "  " + HexEncoder.instance.toHex(
                        value
                    ), "BleGattServer")

                var status: Int? = null

                if (GattUuids.clientConfigDescriptor === descriptor.uuid) {
                    if (value != null) {
                        val characteristic = descriptor.characteristic
                        val charProperties = characteristic.properties
                        // For example, the state characteristic has NOTIFY | WRITE_NO_RESPONSE, so
                        // canNotify is true and canIndicate is false.
                        val canNotify = (charProperties and BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0
                        val canIndicate = (charProperties and BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0

                        // The checks run in order: a characteristic with neither property gets
                        // REQUEST_NOT_SUPPORTED, a length other than 2 gets
                        // INVALID_ATTRIBUTE_LENGTH, and only then is the value matched. On the
                        // state characteristic, ENABLE_NOTIFICATION_VALUE succeeds,
                        // ENABLE_INDICATION_VALUE falls through to REQUEST_NOT_SUPPORTED, and
                        // DISABLE_NOTIFICATION_VALUE is always accepted.
                        if (!canNotify && !canIndicate) {
                            status = BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED // 6
                        } else if (value.size != 2) {
                            status = BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH // 13
                        } else if (Arrays.equals(
                                value,
                                BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                            )
                            || canNotify && Arrays.equals(
                                value,
                                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                            )
                            || canIndicate && Arrays.equals(
                                value,
                                BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                            )
                        ) {
                            // The stored value is what a later descriptor read returns.
                            descriptor.value = value
                            status = BluetoothGatt.GATT_SUCCESS
                        } else {
                            status = BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED // 6
                        }
                    }
                } else if (value != null) {
                    // No validation for descriptors other than the client configuration
                    // descriptor; any value is stored and reported as success.
                    descriptor.value = value
                    status = BluetoothGatt.GATT_SUCCESS
                }

                // The status sent is the one decided above, so a rejected configuration write is
                // answered with its error code.
                if (responseNeeded) {
                    gattServer!!.sendResponse(device, requestId, status!!, 0, null)
                }

                // Any descriptor write on the deviceUuid characteristic sets S2CDSSCRIPTOR_WRITE,
                // whether or not the write was accepted above.
                if (descriptor.characteristic?.uuid == deviceUuid) {
                    if (state >= SessionState.READY) {
                        state = SessionState.S2CDSSCRIPTOR_WRITE
                    } else {
                        state = SessionState.S2CDSSCRIPTOR_WRITE
                    }
                }
            }
        }

    /**
     * Receives the asynchronous result of startAdvertising: success marks the session running, and
     * failure logs a readable name and reports 1319.
     */
    protected val advertiseCallback: AdvertiseCallback =
        object : AdvertiseCallback() {
            override fun onStartSuccess(settingsInEffect: AdvertiseSettings) {
                super.onStartSuccess(settingsInEffect)
                AppLog.logger?.onTransfer(
                    "ISO18013-Transfer",
                    "DEBUG",
                    false,
                    "Broadcasting successful; $settingsInEffect",
                    "BleGattServer",
                )
                this@BaseBleGattServer.isRunning = true
            }

            override fun onStartFailure(errorCode: Int) {
                super.onStartFailure(errorCode)

                // The names are AdvertiseCallback's own constants; any other code gets generic
                // text, and the reported error is 1319 in every case.
                val errorMessage = when (errorCode) {
                    ADVERTISE_FAILED_ALREADY_STARTED -> "ADVERTISE_FAILED_ALREADY_STARTED"
                    ADVERTISE_FAILED_DATA_TOO_LARGE -> "ADVERTISE_FAILED_DATA_TOO_LARGE"
                    ADVERTISE_FAILED_TOO_MANY_ADVERTISERS -> "ADVERTISE_FAILED_TOO_MANY_ADVERTISERS"
                    ADVERTISE_FAILED_FEATURE_UNSUPPORTED -> "ADVERTISE_FAILED_FEATURE_UNSUPPORTED"
                    ADVERTISE_FAILED_INTERNAL_ERROR -> "ADVERTISE_FAILED_INTERNAL_ERROR"
                    else -> "Not advertizing.."
                }

                // Start advertising failed
                AppLog.logger?.onTransfer(
                    "ISO18013-Transfer",
                    "DEBUG",
                    false,
                    "Not broadcasting: errorCode=$errorCode,statusText=$errorMessage",
                    "BleGattServer",
                )
                callback?.onError(1319)
            }
        }

    /**
     * A fixed tag for this server.
     */
    override fun getTag(): String {
        return "BleGattServer"
    }

    override fun startTransfer(messageType: MessageType, listener: EngagementListener2?) {}

    /**
     * Tears the server down by clearing its services and closing it. It
     * always returns true and leaves the gattServer reference in place.
     */
    @SuppressLint("MissingPermission")
    override fun close(): Boolean {
        gattServer?.clearServices()
        gattServer?.close()
        return true
    }

    /**
     * Write a command to this Server's in/out characteristic.
     */
    override fun sendData(data: ByteArray, callback: EngagementListener2?) {
        // The payload goes to sendPayload first, then the listener is told a RESPONSE is going out
        // and the state becomes SENDING.
        sendPayload(data)

        AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
            "mTransferQueue Size " + pendingPackets?.size, "BleGattServer")

        transferListener?.onMessage(MessageType.RESPONSE)
        state = SessionState.SENDING
        // As a do-while, reset() runs at least once, even when pendingPackets is null. The loop
        // ends only when reset() has emptied pendingPackets.
        do {
            reset()
        } while ((pendingPackets?.size ?: 0) > 0)
    }


    /**
     * Returns false when the server is closed or no device has been recorded. Otherwise it sets
     * the characteristic's value and returns the notify result for the first device the set
     * yields; other recorded devices aren't notified.
     */
    override fun sendCharacteristicNotification(uuid: UUID?, data: ByteArray): Boolean {
        if (gattServer == null) {
            return false
        }

        val characteristic = gattService?.getCharacteristic(uuid)
        characteristic!!.setValue(data)
        // Confirmation is requested only when the characteristic has the INDICATE property; none
        // of the characteristics built in onSessionStart have it, so for them confirm is false.
        val confirm = (characteristic.getProperties() and BluetoothGattCharacteristic.PROPERTY_INDICATE) == BluetoothGattCharacteristic.PROPERTY_INDICATE

        try {
            for (device in connectedDevices) {
                // gattServer is read again here because the disconnect callback can set it to null
                // after the check at the top; the loop then skips the device.
                val server = gattServer ?: continue
                return server.notifyCharacteristicChanged(device, characteristic, confirm)
            }
        } catch (e: NullPointerException) {
            AppLog.logger?.onTransfer(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "sendCharacteristicNotification NullPointerException.." + e.message,
                "BleGattServer",
            )
        }
        return false
    }


    /**
     * Steps run in a fixed order: build the service and characteristics, reset connectedDevices,
     * build the advertising data, check for existing connections, then open the server and add the
     * service. Advertising itself waits for onServiceAdded.
     */
    override fun onSessionStart() {

        super.onSessionStart()

        gattService = BluetoothGattService(
            client2ServerUuid,
            BluetoothGattService.SERVICE_TYPE_PRIMARY
        )

        AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
            "Setup BLE server characteristics....", "BleGattServer")

        // state
        val stateCharacteristic =
            BluetoothGattCharacteristic(
                stateUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE,
            )
        // The state characteristic accepts writes without a response, sends notifications and gets
        // a client configuration descriptor.
        addIndicatedCharacteristic(stateCharacteristic, GattUuids.clientConfigDescriptor)

        val server2ClientCharacteristic =
            BluetoothGattCharacteristic(
                deviceUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE,
            )
        // Notify-only, with a client configuration descriptor; outgoing data is sent through this
        // UUID.
        addIndicatedCharacteristic(server2ClientCharacteristic, GattUuids.clientConfigDescriptor)

        // Accepts writes with and without a response and has no descriptor, because it only
        // receives packets.
        val client2serverCharacteristic =
            BluetoothGattCharacteristic(
                server2ClientUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE,
            )
        addCharacteristic(client2serverCharacteristic)

        AppLog.logger?.onTransfer(
            "ISO18013-Transfer",
            "DEBUG",
            false,
            "setupIdentCharacteristic: empty stub: not applicable for mdoc ble service characteristics..",
            "BleGattServer",
        )

        AppLog.logger?.onTransfer(
            "ISO18013-Transfer",
            "DEBUG",
            false,
            "setupCharacteristics stateCharacteristic=" + stateCharacteristic.uuid
                    + ",identCharacteristic=null"
                    + ",server2ClientCharacteristic=" + server2ClientCharacteristic.uuid
                    + ",client2ServerCharacteristic=" + client2serverCharacteristic.uuid, "BleGattServer"
        )

        AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
            "Setup and add ble service....", "BleGattServer")

        // 4. setup service
        connectedDevices = HashSet()
        // Low latency with medium transmit power; a timeout of 0 keeps advertising running with no
        // time limit, and connectable lets a central open a GATT connection.
        advertiseSettings =
            AdvertiseSettings.Builder().setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                .setTxPowerLevel(
                    AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM
                )
                .setTimeout(0).setConnectable(true).build()

        AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
            "Advertising UUID : " + client2ServerUuid, "BleGattServer")

        // The advertising packet carries only the service UUID; the device name goes into the scan
        // response.
        advertiseData =
            AdvertiseData.Builder().addServiceUuid(ParcelUuid(client2ServerUuid)).build()
        scanResponseData = AdvertiseData.Builder().setIncludeDeviceName(true).build()

        // 5. check connected devices
        var hasConnections = false
        // With no bluetoothManager, this check is skipped and openGattServer below yields null,
        // which reports 1322.
        if (bluetoothManager != null) {
            val previousDevices = bluetoothManager!!.getConnectedDevices(
                BluetoothProfile.GATT_SERVER
            )

            AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
                "checkPendingConnections: prev connection list found: ${previousDevices?.size}", "BleGattServer")

            // Any device already connected on the GATT server profile aborts the setup with 1318
            // and tears down through close, before a new server is opened.
            if (previousDevices != null && !previousDevices.isEmpty()) {
                AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
                    "Err: return with error 1318", "BleGattServer")

                callback?.onError(1318)
                hasConnections = true
            }
        }

        // close the server when a device is already connected
        if (hasConnections) {
            close()
            return
        }

        // 6. setup and connect to GattServer
        gattServer = bluetoothManager?.openGattServer(context, gattServerCallback)
        if (gattServer == null) {
            AppLog.logger?.onTransfer(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "mGattServer=null, Bluetooth feature not available or disabled",
                "BleGattServer",
            )
            callback?.onError(1322)
            return
        }
        // addService completes asynchronously, and its result arrives in onServiceAdded, which
        // starts advertising.
        gattServer!!.addService(gattService)
    }

    /**
     * Closes the server but leaves gattServer non-null, so sendCharacteristicNotification still
     * gets past its null check.
     */
    override fun onDisconnect() {
        close()
    }

    /**
     * With a descriptor UUID, attaches a readable and writable descriptor whose initial value is
     * ENABLE_INDICATION_VALUE, until a client write replaces it. A null UUID just adds the
     * characteristic.
     */
    fun addIndicatedCharacteristic(
        characteristic: BluetoothGattCharacteristic,
        descriptorId: UUID?,
    ) {
        if (descriptorId != null) {
            val descriptor = BluetoothGattDescriptor(
                descriptorId,
                (BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE)
            )
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)
            AppLog.logger?.onTransfer(
                "ISO18013-Transfer",
                "DEBUG",
                false,
                "createDescriptor descriptor.value=" + CborUtil.toHexString(descriptor.value),
                "BleGattServer",
            )
            characteristic.addDescriptor(descriptor)
        }
        addCharacteristic(characteristic)
    }

    /**
     * Requires gattService from onSessionStart. The boolean result of the add is only logged, so a
     * rejected characteristic is silently missing from the service.
     */
    fun addCharacteristic(characteristic: BluetoothGattCharacteristic?) {
        val addCharacteristic = gattService!!.addCharacteristic(characteristic)
        AppLog.logger?.onTransfer("ISO18013-Transfer", "DEBUG", false,
            "Characteristics Add : " + characteristic?.uuid + " Status : " + addCharacteristic, "BleGattServer")
    }
}
