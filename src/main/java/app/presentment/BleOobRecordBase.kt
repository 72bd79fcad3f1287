/*
 * Builds an NDEF record of type-name format 2, the NDEF MIME media format, whose payload is a BLE
 * carrier configuration derived from BleSettings. The sealed base maps the raw type, id string and
 * payload into the NdefRecord2 wrapper types. BleOobRecord supplies its MIME type and computes the
 * payload once at construction. The payload is a sequence of length-prefixed entries: a mandatory
 * role entry, then an optional peripheral UUID entry.
 */
package app.presentment

sealed class BleOobRecordBase(type: ByteArray, id: String, payload: ByteArray) :
    NdefRecord2(
        tnf = NdefRecord2.TypeNameFormat(2.toShort()),
        type = NdefRecord2.RecordType(type),
        id = NdefRecord2.RecordId(id.toByteArray()),
        payload = NdefRecord2.RecordPayload(payload)
    ) {
    /**
     * NDEF record carrying the BLE OOB carrier configuration built from [settings].
     *
     * @param id mdoc BLE carrier unique id.
     */
    class BleOobRecord(
        id: String,
        val settings: BleSettings
    ) : BleOobRecordBase(MIME_TYPE, id, carrierConfiguration(settings)) {
        companion object {
            val MIME_TYPE = "application/vnd.bluetooth.le.oob".toByteArray()
            private fun carrierConfiguration(settings: BleSettings): ByteArray {

                var carrierConfig = byteArrayOf()
                val connConfigVal = byteArrayOf()

                // role entry, chosen from the peripheral / central flags
                if (settings.isPeripheralMode && settings.isCentralClientMode) {
                    val connConfigData = NdefUtils.toBytes(
                        0x1c.toInt(),
                        null
                    ) + NdefUtils.toBytes(
                        0x03.toInt(),
                        null
                    )
                    val connConfig = NdefUtils.toBytes(
                        connConfigData.size.toInt(),
                        null
                    ) + connConfigData
                    carrierConfig += connConfigVal + connConfig
                } else if (settings.isPeripheralMode) {
                    val connConfigData = NdefUtils.toBytes(
                        0x1c.toInt(),
                        null
                    ) + NdefUtils.toBytes(
                        0x00.toInt(),
                        null
                    )
                    val connConfig = NdefUtils.toBytes(
                        connConfigData.size.toInt(),
                        null
                    ) + connConfigData
                    carrierConfig += connConfigVal + connConfig
                } else if (settings.isCentralClientMode) {
                    val connConfigData = NdefUtils.toBytes(
                        0x1c.toInt(),
                        null
                    ) + NdefUtils.toBytes(
                        0x01.toInt(),
                        null
                    )
                    val connConfig = NdefUtils.toBytes(
                        connConfigData.size.toInt(),
                        null
                    ) + connConfigData
                    carrierConfig += connConfigVal + connConfig
                } else {
                    // Settings with neither role flag set are rejected with code 1111, so no
                    // record can be built without a role.
                    throw CoreException3.ProtocolException(
                        1111,
                        "Nfc Error :: Ndef Invalid BLE Settings"
                    )
                }
                // add peripheral server UUID, if available
                settings.uuidPeripheral?.let {
                    // The UUID entry is skipped when uuidPeripheral is null. Its length prefix
                    // counts the 0x07 tag plus the UUID bytes, e.g. 17 for a 16-byte UUID with a
                    // one-byte tag.
                    val uuid = NdefUtils.toBytes(
                        0x07,
                        null
                    ) + it
                    carrierConfig +=
                        byteArrayOf() + NdefUtils.toBytes(
                            uuid.size.toInt(),
                            null
                        ) + uuid
                }

                // The finished configuration is logged as hex before it is returned as the record
                // payload.
                EngagementLog.engagementListener?.sendEngagement(
                    "ISO18013-Engagement",
                    "DEBUG",
                    false,
                    "NFC handover select BLE carrier configuration: ${HexUtil.toHex(carrierConfig)}",
                    "Ble"
                )
                return carrierConfig
            }
        }
    }
}
