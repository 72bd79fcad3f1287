/*
 * Gson-mapped pair of jurisdiction and document type strings, read from JSON keys of the same
 * names.
 */
package credential

import com.google.gson.annotations.SerializedName

data class RequestCredentialType(

    @SerializedName("jurisdictionId")
    val jurisdictionId: String,

    @SerializedName("documentType")
    val documentType: String
)
