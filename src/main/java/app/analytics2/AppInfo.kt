package app.analytics2

import com.google.gson.annotations.SerializedName as JsonName

/**
 * All four fields are required strings; JSON keys match the property names.
 */
data class AppInfo(
    @JsonName("id")
    val id: String,
    @JsonName("name")
    val name: String,
    @JsonName("version")
    val version: String,
    @JsonName("build")
    val build: String
)
