/*
 * Gson-mapped configuration in which urls and publicKeyInfo stay raw JSON trees, so callers must
 * pick out their contents themselves.
 */
package com.dramevik.mobileid.realid.model

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("urls")
    val urls: com.google.gson.JsonArray,
    @SerializedName("publicKeyInfo")
    val publicKeyInfo: com.google.gson.JsonObject,
    @SerializedName("version")
    val version: String,
    @SerializedName("jurisdictionId") val jurisdictionId: String
)
