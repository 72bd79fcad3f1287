/*
 * Carries device and operating system identity strings for Gson serialization.
 */
package app.analytics2

import com.google.gson.annotations.SerializedName

/**
 * Two JSON keys differ from the property names: brand is written as phoneBrand and name as
 * phoneName.
 */
data class DeviceInfo(
    @SerializedName("phoneBrand")
    val brand: String,
    @SerializedName("phoneName")
    val name: String,
    @SerializedName("osVersion")
    val osVersion: String,
    @SerializedName("osName")
    val osName: String,
    @SerializedName("id")
    val id: String
)
