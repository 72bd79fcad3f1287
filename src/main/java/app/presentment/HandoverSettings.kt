package app.presentment

/**
 * Pairs the auxiliary bytes with the BLE settings used for the handover.
 */
data class HandoverSettings(
    val auxiliaryData: ByteArray,
    val bleSettings: BleSettings
)
