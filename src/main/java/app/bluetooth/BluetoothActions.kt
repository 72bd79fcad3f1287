package app.bluetooth

interface BluetoothActions {
    fun onEnabled()
    fun onDisabled()
}
