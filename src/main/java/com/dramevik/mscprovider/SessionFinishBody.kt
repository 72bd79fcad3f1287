package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName as c_2

/**
 * Body of a session finish message.
 *
 * @property status session status.
 * @property mediaInfo media information.
 * @property documentInfo document information.
 */
data class SessionFinishBody internal constructor(
    @c_2("status")
    val status: String,
    @c_2("mediaInfo")
    val mediaInfo: MediaInfo?,
    @c_2("documentInfo")
    val documentInfo: SDKDocumentInfo?,
)
