/*
 * Extends Point with a radius, a number, a completeness value annotated as 0 to 1, and a current
 * flag. All of these default to zero or false.
 */
package com.dramevik.capture.face.api.model

import androidx.annotation.FloatRange

class TargetInfo(
    x: Int,
    y: Int,
    show: Boolean = false,
    val radius: Int = 0,
    val number: Int = 0,
    @FloatRange(from = 0.0, to = 1.0) val completeness: Float = 0.0f,
    val current: Boolean = false
) : Point(x, y, show)
