package app.presentment

import java.util.UUID

/**
 * Retrieval options of one device retrieval method in the device engagement.
 */
sealed class HandoverRecord {

    /**
     * BLE options: the two mode flags (keys 0 and 1), the peripheral server UUID (key 10), the
     * central client UUID (key 11) and the peer's MAC address.
     */
    class BleRecord(
        val type: Boolean,
        val enabled: Boolean,
        val serviceUuid: UUID?,
        val characteristicUuid: UUID?,
        val deviceAddress: ByteArray? = null
    ) : HandoverRecord() {
        override fun toString(): String =
            "[type:$type, enabled:$enabled, serviceUuid:$serviceUuid, characteristicUuid:$characteristicUuid]"
    }
}
