package app.status

/**
 * The transports a presentment session can run over.
 */
enum class ConnectionMode {
    NONE,
    MDOC_BLE_CENTRAL,
    MDOC_BLE_PERIPHERAL,
    NFC,
    WIFIAWARE
}
