package app.document2

import com.google.gson.annotations.SerializedName as c_2

/**
 * Maps each document key to its Document, alongside a version string.
 */
data class SimpleAttributes(
    @c_2("version")
    val version: String,
    @c_2("documents")
    val documents: Map<String, Document>
)
