/*
 * Holds optional front, back and video-record URL strings plus a ttl, which Gson maps from the
 * matching JSON keys.
 */
package com.dramevik.mscprovider

import com.google.gson.annotations.SerializedName

data class Urls(
    @SerializedName("front")
    var front: String?,
    @SerializedName("back")
    var back: String?,
    @SerializedName("videoRecord")
    var videoRecord: String?,
    @SerializedName("ttl")
    var ttl: Int

)
