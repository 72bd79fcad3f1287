package com.dramevik.mscprovider

import k5.c_2

/**
 * CaptureAnalyticsDTO is serialized to a JSON string
 *
 * Fields:
 *       deviceInfo: device information
 *       sdkInfo: SDK information
 */
data class CaptureAnalyticsDTO(
    @c_2("deviceInfo") val deviceInfo: DeviceInfoDTO,
    @c_2("sdkInfo") val sdkInfo: SdkInfoDto,
)
