package app.status

import android.bluetooth.BluetoothDevice
import android.nfc.Tag

/**
 * Data class for peer data
 * @param bluetoothDevice Bluetooth peer as [BluetoothDevice]
 * @param nfcTag NFC tag as [Tag]
 * @param wifiServiceName Wi-Fi service name as [String]
 **/
data class PeerInfo(
    val bluetoothDevice: BluetoothDevice? = null,
    val nfcTag: Tag? = null,
    val wifiServiceName: String? = null
    )
