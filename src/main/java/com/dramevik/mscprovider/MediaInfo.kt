/*
 * Holds optional front, back and video-record media parts; data class equality compares all three,
 * nulls included.
 */
package com.dramevik.mscprovider

data class MediaInfo(
    @com.google.gson.annotations.SerializedName("front")
    val front: MediaPart? = null,
    @com.google.gson.annotations.SerializedName("back")
    val back: MediaPart? = null,
    @com.google.gson.annotations.SerializedName("videoRecord")
    val videoRecord: MediaPart? = null
)
