/*
 * Gson-mapped response that holds a nullable signature, a device ID signature and the SDK
 * settings.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

data class PrepareLivenessResponse(
    @SerializedName("signature")
    var signature: String?,
    @SerializedName("deviceIdSignature")
    var deviceIdSignature: String,
    @SerializedName("sdkSettings")
    var sdkSettings : SdkSettings,
)
