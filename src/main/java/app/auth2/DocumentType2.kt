/*
 * Wraps a document type string so that Gson nests it under documentType.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

data class DocumentType2(
    @SerializedName("documentType")
    val documentType: String,
)
