/*
 * Gson-mapped pair of a JWS string and a content type with a constructor default.
 */
package jose.assertion

import com.google.gson.annotations.SerializedName

data class SignedAssertion(
    @SerializedName("jws")
    val jwsCompat: String,

    @SerializedName("contentType")
    val contentType: String = "application/jose+nimbus+v1"
)
