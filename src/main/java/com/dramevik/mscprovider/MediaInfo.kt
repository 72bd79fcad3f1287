package com.dramevik.mscprovider

/**
 * Every part defaults to null, so an absent key leaves that part null.
 */
data class MediaInfo(
    @k5.c_2("front")
    val front: MediaPart? = null,
    @k5.c_2("back")
    val back: MediaPart? = null,
    @k5.c_2("videoRecord")
    val videoRecord: MediaPart? = null
)
