/*
 * Gson-mapped content type that defaults to "video/mp4" when none is given.
 */
package com.dramevik.facecapturesdk

import com.google.gson.annotations.SerializedName

data class VideoContent(
    @SerializedName("contentType")
    val contentType: String = "video/mp4"
)
