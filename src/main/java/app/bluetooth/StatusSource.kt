package app.bluetooth

import kotlinx.coroutines.flow.StateFlow

interface StatusSource {
    val status: StateFlow<BluetoothStatus>
}
