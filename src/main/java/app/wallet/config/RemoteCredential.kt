/*
 * Gson model of one remote credential: its document type, jurisdiction id and feature endpoints.
 */
package app.wallet.config

import com.google.gson.annotations.SerializedName

class RemoteCredential(
    @SerializedName("documentType")
    val documentType: String,
    @SerializedName("features")
    val features: Features,
    @SerializedName("jurisdictionId")
    val jurisdictionId: String
)
