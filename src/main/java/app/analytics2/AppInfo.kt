/*
 * Holds an app's id, name, version and build as strings, serialized by Gson under the same JSON
 * keys.
 */
package app.analytics2

import com.google.gson.annotations.SerializedName

data class AppInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("build")
    val build: String
)
