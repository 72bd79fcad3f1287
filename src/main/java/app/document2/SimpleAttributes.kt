/*
 * Holds a version string and named documents, with Gson field names set by SerializedName.
 */
package app.document2

import com.google.gson.annotations.SerializedName

data class SimpleAttributes(
    @SerializedName("version")
    val version: String,
    @SerializedName("documents")
    val documents: Map<String, Document>
)
