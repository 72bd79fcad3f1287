package app.presentment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * The Bluetooth permissions a transport needs before it advertises or scans. Below Android 12
 * they are install-time permissions and always granted.
 */
object PermissionGuard {
    fun isBluetoothConnectAllowed(context: Context?): Boolean =
        isGranted(context, Manifest.permission.BLUETOOTH_CONNECT)

    fun isBluetoothScanAllowed(context: Context?): Boolean =
        isGranted(context, Manifest.permission.BLUETOOTH_SCAN)

    private fun isGranted(context: Context?, permission: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return true
        return context != null && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
}
