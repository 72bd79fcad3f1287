package app.bluetooth

/** The Bluetooth adapter's state as BluetoothService reports it; STATE_DEFAULT until it is known. */
enum class BluetoothStatus {
    STATE_DEFAULT,
    STATE_ON,
    STATE_OFF
}
