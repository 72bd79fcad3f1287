package app.capture8

import capture.SuccessResult
import com.dramevik.fentavik.analytics.Result
import com.google.gson.annotations.SerializedName
import liveness.CaptureQuality
import liveness.LivenessMode
import java.util.Date

/**
 * Each property is tagged with SerializedName carrying its key name, so renaming a Kotlin property does not
 * change that key. mode is the only nullable field; status, captureInfo and datFiles must always
 * be supplied.
 */
data class FaceUserComment(
    @SerializedName("additionalInfo")
    val additionalInfo: Map<String, Any>,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo,
    @SerializedName("datetime")
    val datetime: Date,
    @SerializedName("mode")
    val mode: LivenessMode?,
    @SerializedName("status")
    val status: Result,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("captureInfo")
    val captureInfo: SuccessResult,
    @SerializedName("imageCount")
    val imageCount: Int,
    @SerializedName("phoneMovements")
    val phoneMovements: Int,
    @SerializedName("noFaceMovements")
    val noFaceMovements: Int,
    @SerializedName("ambientLighting")
    val ambientLighting: Float,
    @SerializedName("attemptGroupUuid")
    val attemptGroupUuid: String,
    @SerializedName("attemptNumber")
    val attemptNumber: Int,
    @SerializedName("securityLevel")
    val securityLevel: CaptureQuality,
    @SerializedName("datFiles")
    val datFiles: List<String>
) : BaseState()
