package claims

import com.google.gson.annotations.SerializedName

/**
 * Holds an id and a content string, which Gson maps to the JSON keys "id" and "content".
 */
data class Media(
    @SerializedName("id") val id: String,
    @SerializedName("content") val content: String
)
