package app.analytics2

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Kotlin names differ from the JSON keys: brand maps to phoneBrand, name to phoneName.
 */
data class DeviceInfo(
    @JsonName("phoneBrand")
    val brand: String,
    @JsonName("phoneName")
    val name: String,
    @JsonName("osVersion")
    val osVersion: String,
    @JsonName("osName")
    val osName: String,
    @JsonName("id")
    val id: String
)
