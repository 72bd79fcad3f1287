package app.capture8

import capture.SuccessResult
import com.dramevik.fentavik.analytics.Result
import com.google.gson.annotations.SerializedName as c_2
import liveness.CaptureQuality
import liveness.LivenessMode
import java.util.Date

/**
 * Each property is tagged with c_2 carrying its key name, so renaming a Kotlin property does not
 * change that key. mode is the only nullable field; status, captureInfo and datFiles must always
 * be supplied.
 */
data class FaceUserComment(
    @c_2("additionalInfo")
    val additionalInfo: Map<String, Any>,
    @c_2("deviceInfo")
    val deviceInfo: DeviceInfo,
    @c_2("datetime")
    val datetime: Date,
    @c_2("mode")
    val mode: LivenessMode?,
    @c_2("status")
    val status: Result,
    @c_2("duration")
    val duration: Long,
    @c_2("captureInfo")
    val captureInfo: SuccessResult,
    @c_2("imageCount")
    val imageCount: Int,
    @c_2("phoneMovements")
    val phoneMovements: Int,
    @c_2("noFaceMovements")
    val noFaceMovements: Int,
    @c_2("ambientLighting")
    val ambientLighting: Float,
    @c_2("attemptGroupUuid")
    val attemptGroupUuid: String,
    @c_2("attemptNumber")
    val attemptNumber: Int,
    @c_2("securityLevel")
    val securityLevel: CaptureQuality,
    @c_2("datFiles")
    val datFiles: List<String>
) : BaseState()
