/*
 * Gson-mapped pair of a content string and its content type.
 */
package issuance.api

import com.google.gson.annotations.SerializedName

data class EncryptedContent(
    @SerializedName("content")
    val content: String,
    @SerializedName("contentType")
    val contentType: String
)
