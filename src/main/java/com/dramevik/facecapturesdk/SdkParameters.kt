/*
 * Gson-serialized parameters that pair a video description (JSON key "videoRecord") with a fixed
 * sdkVersion string; equals and hashCode both use the two fields.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName as c_2

class SdkParameters(
    @c_2("videoRecord")
    val videoContent: VideoContent
) {

    /**
     * Not a constructor parameter, so callers cannot set it and every instance carries the same
     * value, which is still serialized under "sdkVersion".
     */
    @c_2("sdkVersion")
    val sdkVersion: String = "4.41.1"

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is SdkParameters -> false
            else -> {
                sdkVersion == other.sdkVersion &&
                    videoContent == other.videoContent
            }
        }
    }

    override fun hashCode(): Int {
        var result = sdkVersion.hashCode()
        result = 31 * result + videoContent.hashCode()
        return result
    }

    override fun toString(): String {
        return "SdkParameters(" +
            "sdkVersion=$sdkVersion, " +
            "videoContent=$videoContent)"
    }
}
