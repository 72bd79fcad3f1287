/*
 * Immutable value holding one frame's two integer scores, a timestamp and Double measures; corners
 * and eyes may be null.
 */
package com.dramevik.capture.document.analytics.event

data class EsfFramesInfo(
    val primaryScore: Int,
    val secondaryScore: Int,
    val timestamp: Long,
    val integrity: Double,
    val sharpness: Double,
    val reflect: Double,
    val lowlight: Double,
    val occupancy: Double,
    val dpi: Double,
    val straight: Double,
    val corners: List<Int>?,
    val eyes: List<Double>?
)
