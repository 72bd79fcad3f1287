package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName as c_2

/**
 * CaptureAnalyticsDTO is serialized to a JSON string
 *
 * Fields:
 *       deviceInfo: device information
 *       sdkInfo: SDK information
 */
data class CaptureAnalyticsDTO(
    @c_2("deviceInfo") val deviceInfo: DeviceInfoDTO,
    @c_2("sdkInfo") val sdkInfo: SDKInfoDTO,
)
