/*
 * Carries a compression rate and a target width and height for document images.
 */
package com.dramevik.mscprovider

data class DocumentImageOptions(
    val compressionRate: Float,
    val width: Int,
    val height: Int
)
