package com.dramevik.facecapturesdk

import k5.SerializedName

/**
 * Defaults to MP4 when constructed without an argument.
 */
data class VideoContent(
    @SerializedName("contentType")
    val contentType: String = "video/mp4"
)
