/*
 * Carries four enrollment strings. SerializedName fixes each Gson JSON key, so renaming a property
 * leaves the wire format unchanged.
 */
package app.issuance

import com.google.gson.annotations.SerializedName

class EnrollmentPayload(
    @SerializedName("enrollmentCode") val enrollmentCode: String,
    @SerializedName("keyHandle") val keyHandle: String,
    @SerializedName("attestationCertificate") val attestationCertificate: String,
    @SerializedName("walletKeyStatus") val walletKeyStatus: String
)
