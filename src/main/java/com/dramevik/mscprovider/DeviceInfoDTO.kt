/*
 * Serialized device description: the caller supplies the model, while the OS type defaults to
 * Android and the OS version to the running device's release string.
 */
package com.dramevik.mscprovider

import android.os.Build
import com.google.gson.annotations.SerializedName

data class DeviceInfoDTO(
    @SerializedName("deviceModel")
    val deviceModel: String,
    @SerializedName("osType")
    private val osType: String =
        "Android",
    @SerializedName("osVersion")
    private val osVersion: String =
        Build.VERSION.RELEASE,
)
