/*
 * Gson-mapped record holding a hash and an optional version string.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

data class VideoRecord(
    @SerializedName("hash")
    val hash: String,
    @SerializedName("version")
    val version: String?,
)
