/*
 * Groups the upload URLs for the front image, back image and video, and any of them may be null.
 */
package com.dramevik.mscprovider

data class PreSignedUrls(
    val front: String?,
    val back: String?,
    val video: String?,
)
