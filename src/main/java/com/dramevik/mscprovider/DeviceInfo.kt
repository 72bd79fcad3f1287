/*
 * Describes a device; OS fields default to Android and Build.VERSION.RELEASE.
 */
package com.dramevik.mscprovider

import android.os.Build

data class DeviceInfo(
    val id: String,
    val name: String,
    val osName: String = "Android",
    val osVersion: String = Build.VERSION.RELEASE
)
