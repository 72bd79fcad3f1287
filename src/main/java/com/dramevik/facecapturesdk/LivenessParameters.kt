/*
 * Mutable Gson model of liveness parameters, each field read from the JSON key of the same name;
 * correlationId and nbChallenge are nullable, while the others are declared non-null.
 */
package com.dramevik.facecapturesdk

import app.wallet.facecapture.SecurityLevel
import com.google.gson.annotations.SerializedName

data class LivenessParameters(
    @SerializedName("id")
    var id: String,
    @SerializedName("correlationId")
    var correlationId: String?,
    @SerializedName("type")
    var type: LivenessMode,
    @SerializedName("securityLevel")
    var securityLevel: SecurityLevel,
    @SerializedName("nbChallenge")
    var nbChallenge: Int?,
    @SerializedName("seed")
    var seed: Int,
    @SerializedName("certificates")
    var certificates: List<String>,
    @SerializedName("serverRandom")
    var serverRandom: String
)
