/*
 * Gson-mapped artifact pairing optional data text with a dynamic flag.
 */
package app.document

import com.google.gson.annotations.SerializedName

data class PageElementArtifact (
    @SerializedName("data") val data: String?,
    @SerializedName("dynamic") val dynamic: Boolean)
