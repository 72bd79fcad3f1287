package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class BluetoothStateReceiver(private val actions: BluetoothActions) : BroadcastReceiver() {

    companion object {
        @JvmStatic
        val stateChangedFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
            when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)) {
                BluetoothAdapter.STATE_ON -> actions.onEnabled()
                BluetoothAdapter.STATE_OFF -> actions.onDisabled()
            }
        }
    }
}
