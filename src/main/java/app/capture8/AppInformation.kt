/*
 * Holds an app's id, name, version and build, which Gson maps from the same-named JSON keys.
 */
package app.capture8

import com.google.gson.annotations.SerializedName

data class AppInformation(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("version") val version: String,
    @SerializedName("build") val build: String,
)
