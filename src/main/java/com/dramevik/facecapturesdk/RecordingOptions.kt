/*
 * Gson model of video recording settings; bitsPerSecond may be null, while fps and resolution may
 * not.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

data class RecordingOptions(
        @SerializedName("bitsPerSecond")
        var bitsPerSecond: Long?,
        @SerializedName("fps")
        var fps: Int,
        @SerializedName("resolution")
        var resolution: String
)
