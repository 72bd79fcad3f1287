/*
 * Records one liveness attempt for Gson serialization: attempt number and duration are required,
 * while video record, status and failure default to null; equality, hashing and text cover all
 * five fields.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

class LivenessSdkInfo(
    @SerializedName("videoRecord") val videoRecord: VideoRecord? = null,
    @SerializedName("attemptNumber") val attemptNumber: Int,
    @SerializedName("duration") val duration: Int,
    @SerializedName("status") val status: CaptureErrorType? = null,
    @SerializedName("failure") val failure: ErrorResponse? = null
) {
    override fun equals(other: Any?) = this === other || other is LivenessSdkInfo
            && videoRecord == other.videoRecord
            && attemptNumber == other.attemptNumber
            && duration == other.duration
            && status == other.status
            && failure == other.failure

    /**
     * Null fields count as 0, and each step multiplies by 31 before adding the next field; for
     * example, all nullable fields null with attemptNumber 1 and duration 2 gives
     * ((1*31+2)*31+0)*31+0 = 31713.
     */
    override fun hashCode() =
        ((((videoRecord?.hashCode() ?: 0) * 31 + attemptNumber.hashCode()) * 31 + duration.hashCode()) * 31 +
                (status?.hashCode() ?: 0)) * 31 + (failure?.hashCode() ?: 0)

    override fun toString(): String {
        return "LivenessSdkInfo(videoRecord=$videoRecord, attemptNumber=$attemptNumber, duration=$duration, status=$status, failure=$failure)"
    }
}
