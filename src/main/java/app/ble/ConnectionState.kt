package app.ble

/** The state of the Bluetooth connection to a reader. */
enum class ConnectionState {
    CONNECTED
}
