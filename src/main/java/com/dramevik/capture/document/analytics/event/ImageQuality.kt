/*
 * Bundles a reflection flag, three integer measures and a side string into one record that is
 * compared by value.
 */
package com.dramevik.capture.document.analytics.event

data class ImageQuality(
    val reflection: Boolean,
    val lighting: Int,
    val integrity: Int,
    val sharpness: Int,
    val side: String
)
