/*
 * Carries the settings for one face capture run, with a Gson name for each field. The targets
 * number and matching threshold may be null, and threshold only reads the matching threshold back.
 */
package app.wallet.facecapture

import com.google.gson.annotations.SerializedName

class LivenessSettings(
    @SerializedName("livenessType")
    val livenessType: LivenessType,
    @SerializedName("targetsNumber")
    val targetsNumber: Int?,
    @SerializedName("securityLevel")
    val securityLevel: SecurityLevel,
    @SerializedName("numberOfAttempts")
    val numberOfAttempts: Int,
    @SerializedName("faceMatchingThreshold")
    val faceMatchingThreshold: Long?,
    @SerializedName("faceAcquisitionTimeout")
    val faceAcquisitionTimeout: Long
) {
    /** The face matching threshold, as the capture controllers read it. */
    val threshold: Long? get() = faceMatchingThreshold

    companion object
}
