package app.presentment

/**
 * Holds the BLE role flags plus optional central and peripheral UUIDs and a MAC address.
 */
data class BleSettings(
    val isPeripheralMode: Boolean,
    val isCentralClientMode: Boolean,
    val uuidCentral: ByteArray?,
    val uuidPeripheral: ByteArray?,
    val bleMacAddress: ByteArray?
)
