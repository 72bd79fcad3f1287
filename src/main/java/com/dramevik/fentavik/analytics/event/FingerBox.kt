package com.dramevik.fentavik.analytics.event

/**
 * Position, size and orientation of a detected finger.
 * @param centerX x-coordinate of the center of the finger
 * @param centerY y-coordinate of the center of the finger
 * @param width finger width
 * @param height finger height
 * @param orientation direction the finger is pointing
 */
data class FingerBox(
        val centerX: Int,
        val centerY: Int,
        val width: Int,
        val height: Int,
        val orientation: Int
)
