package com.dramevik.mobileid.shareid.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import permissions.PermissionStatus

/**
 * The runtime permissions that sharing an ID over Bluetooth needs: the Bluetooth scan, advertise
 * and connect permissions from Android 12 on, the fine location permission before it.
 */
class ShareIdPermissions private constructor(private val context: Context) {

    val permissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE,
                Manifest.permission.BLUETOOTH_CONNECT,
            )
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    fun status(): PermissionStatus = PermissionStatus(
        permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        },
    )

    companion object {
        fun create(context: Context) = ShareIdPermissions(context)
    }
}
