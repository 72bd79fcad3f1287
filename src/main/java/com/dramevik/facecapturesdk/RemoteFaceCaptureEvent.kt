/*
 * Describes one face capture attempt as a record that Gson maps to JSON under the names given in
 * each SerializedName.
 */
package com.dramevik.facecapturesdk

import android.os.Build
import com.google.gson.annotations.SerializedName
import com.dramevik.capture.face.api.model.ErrorType
import com.dramevik.capture.face.api.model.Liveness

data class RemoteFaceCaptureEvent @JvmOverloads constructor(@field:SerializedName("sdkReleaseNumber") val sdkReleaseNumber: String = "CaptureSdkVersion: 4.41.1", @field:SerializedName("correlationId") val correlationId: String? = null, @field:SerializedName("acquisitionDuration") val acquisitionDuration: Long = 0, @field:SerializedName("attemptGroupUuid") val attemptGroupUuid: String = "", @field:SerializedName("attemptNumber") val attemptNumber: Int = 1, @field:SerializedName("captureError") val captureError: ErrorType? = null, @field:SerializedName("errorCode") val errorCode: Int? = null, @field:SerializedName("errorMessage") val errorMessage: String? = null, @field:SerializedName("osData") val osData: String = "Android " + Build.VERSION.RELEASE, @field:SerializedName("status") val result: CaptureStatus = CaptureStatus.FAILURE, @field:SerializedName("livenessType") val livenessType: Liveness? = null, @field:SerializedName("mode") val mode: String = "", @field:SerializedName("isVideoRecordingEnabled") val isVideoRecordingEnabled: Boolean = false)
