/*
 * Immutable request body of six strings; each Gson SerializedName fixes the JSON key to the
 * current property name, so renaming a property leaves the wire format unchanged.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

data class EnrollmentRequest2(@SerializedName("scimId") val scimId: String, @SerializedName("deviceToken") val deviceToken: String,
                               @SerializedName("displayName") val displayName: String, @SerializedName("uid") val uid: String,
                               @SerializedName("enrollmentCd") val enrollmentCd: String, @SerializedName("tcn") val tcn: String)
