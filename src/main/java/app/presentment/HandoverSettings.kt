package app.presentment

/**
 * Pairs the auxiliary bytes with the BLE settings used for the handover.
 */
data class HandoverSettings(
    val auxiliaryData: ByteArray,
    val bleSettings: BleSettings
) {
    /**
     * The BLE settings for a carrier that the reader offers: the modes that both sides support,
     * the reader's UUID and address; null when they share no mode.
     */
    fun negotiate(carrier: BleOobRecordBase): BleSettings? {
        val offered = (carrier as BleOobRecordBase.BleOobRecord).settings
        val peripheral = bleSettings.isPeripheralMode && offered.isPeripheralMode
        val central = bleSettings.isCentralClientMode && offered.isCentralClientMode
        if (!peripheral && !central) return null
        return BleSettings(
            peripheral, central, offered.uuidCentral ?: bleSettings.uuidCentral,
            bleSettings.uuidPeripheral, offered.bleMacAddress
        )
    }
}
