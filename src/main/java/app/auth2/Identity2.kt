/*
 * Holds an id and a pseudonym, which Gson reads from matching JSON keys.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

data class Identity2(
    @SerializedName("id") val id: String,
    @SerializedName("pseudonym") val pseudonym: String
)
