/*
 * Pairs a name with a value, both strings that Gson maps from JSON.
 */
package app.auth2

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("value") val value: String,
    @SerializedName("name") val name: String
)
