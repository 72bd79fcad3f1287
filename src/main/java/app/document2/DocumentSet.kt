package app.document2

import com.google.gson.annotations.SerializedName

/** A credential's ISO data group: its version and its documents by document type name. */
data class DocumentSet(
    @SerializedName("version")
    val version: String?,
    @SerializedName("documents")
    val documents: Map<String, Document2>,
)
