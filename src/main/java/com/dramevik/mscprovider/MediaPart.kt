/*
 * Gson-mapped media part: content hash, content type and an optional version.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName as c_2

data class MediaPart(
    @c_2("hash") val hash: String,
    @c_2("contentType") val contentType: String,
    @c_2("version") val version: String?
)
