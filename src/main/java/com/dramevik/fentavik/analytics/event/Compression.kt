/*
 * Records size, compressedSize, duration and the CompressionMethod used for one compression.
 */
package com.dramevik.fentavik.analytics.event

data class Compression(
    val size: Long,
    val compressedSize: Long,
    val duration: Long,
    val method: CompressionMethod
)
