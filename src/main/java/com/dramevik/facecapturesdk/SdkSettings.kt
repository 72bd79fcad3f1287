/*
 * Settings filled in by Gson under the keys given in the SerializedName annotations (imported as
 * c_2). urls and recordingOptions may be null and are exposed as plain Java fields, while capture
 * is lateinit.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName as c_2

class SdkSettings {

    @JvmField
    @c_2("urls")
    var urls: Urls? = null

    @JvmField
    @c_2("recordingOptions")
    var recordingOptions: RecordingOptions? = null

    /**
     * Reading capture before it is assigned throws UninitializedPropertyAccessException, so
     * equals, hashCode and toString all throw if the JSON had no "capture".
     */
    @c_2("capture")
    lateinit var capture: CaptureConfig

    override fun equals(other: Any?): Boolean {
        return when {
            other === this -> true
            other !is SdkSettings -> false
            else -> {
                urls == other.urls &&
                    recordingOptions == other.recordingOptions &&
                    capture == other.capture
            }
        }
    }

    override fun hashCode(): Int {
        // A null urls or recordingOptions counts as 0 in the hash.
        var result: Int = urls?.hashCode() ?: 0
        result = 31 * result + (recordingOptions?.hashCode() ?: 0)
        result = 31 * result + capture.hashCode()
        return result
    }

    override fun toString(): String {
        return "SdkSettings(" +
            "urls=$urls, " +
            "recordingOptions=$recordingOptions, " +
            "capture=$capture)"
    }
}
