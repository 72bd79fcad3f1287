/*
 * Carries a type, a challenge count, a security level and five optional fields, which Gson reads
 * from JSON; being Serializable lets the object travel through Java serialization as one unit.
 */
package app.auth2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LivenessParameters(
    @SerializedName("type") val type: String,
    @SerializedName("nbChallenge") val nbChallenge: Int,
    @SerializedName("seed") val seed: Int? = null,
    @SerializedName("serverRandom") val serverRandom: String? = null,
    @SerializedName("timeout") val timeout: Int? = null,
    @SerializedName("securityLevel") val securityLevel: String,
    @SerializedName("signature") val signature: String? = null,
    @SerializedName("certificates") val certificates: List<String>? = null
) : Serializable
