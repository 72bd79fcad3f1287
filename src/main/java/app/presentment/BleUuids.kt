package app.presentment

import java.util.UUID

/**
 * The GATT UUIDs of ISO/IEC 18013-5 BLE data retrieval. Upper-case names are those of mdoc
 * central client mode (the holder connects to the reader's service), lower-case ones those of
 * mdoc peripheral server mode.
 */
object BleUuids {
    /** Service UUID used when the configuration gives none. */
    @JvmField val DEFAULT_SERVICE_UUID: UUID = UUID.fromString("00000000-a123-48ce-896b-4c76973373e6")
    @JvmField val SERVICE: UUID = DEFAULT_SERVICE_UUID

    @JvmField val STATE: UUID = UUID.fromString("00000005-a123-48ce-896b-4c76973373e6")
    @JvmField val CLIENT_TO_SERVER: UUID = UUID.fromString("00000006-a123-48ce-896b-4c76973373e6")
    @JvmField val SERVER_TO_CLIENT: UUID = UUID.fromString("00000007-a123-48ce-896b-4c76973373e6")
    @JvmField val IDENT: UUID = UUID.fromString("00000008-a123-48ce-896b-4c76973373e6")
    @JvmField val DEVICE: UUID = UUID.fromString("0000000b-a123-48ce-896b-4c76973373e6")

    @JvmField val state: UUID = UUID.fromString("00000001-a123-48ce-896b-4c76973373e6")
    @JvmField val client2Server: UUID = UUID.fromString("00000002-a123-48ce-896b-4c76973373e6")
    @JvmField val server2Client: UUID = UUID.fromString("00000003-a123-48ce-896b-4c76973373e6")
    @JvmField val device: UUID = UUID.fromString("0000000a-a123-48ce-896b-4c76973373e6")
}

/**
 * The holder's GATT server in mdoc peripheral server mode: its default service, characteristics
 * and the client configuration descriptor that turns on indications.
 */
object GattUuids {
    @JvmField val defaultService: UUID = BleUuids.DEFAULT_SERVICE_UUID
    @JvmField val stateCharacteristic: UUID = BleUuids.state
    @JvmField val clientToServerCharacteristic: UUID = BleUuids.client2Server
    @JvmField val serverToClientCharacteristic: UUID = BleUuids.server2Client
    @JvmField val clientConfigDescriptor: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
}
