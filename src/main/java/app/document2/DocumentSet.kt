package app.document2

import com.google.gson.annotations.SerializedName as c_2

/** A credential's ISO data group: its version and its documents by document type name. */
data class DocumentSet(
    @c_2("version")
    val version: String?,
    @c_2("documents")
    val documents: Map<String, Document2>,
)
