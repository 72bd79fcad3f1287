/*
 * Adds small helpers for Compose Size: construction, center point, specified checks,
 * interpolation, scaling by a number and conversion to a Rect at the origin.
 */
package app.geometry

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.lerp

@Stable
fun create(width: Float, height: Float): Size     = Size(width, height)
/**
 * Halves each axis, so a 200x100 size centers at (100, 50).
 */
fun Size.center(): Offset                         = Offset(x = width / 2f, y = height / 2f)
// Annotation holder only; does nothing.
@Stable
fun requireFinite(size: Size): Unit = Unit
inline val Size.isSpecified: Boolean get() = this != Size.Unspecified
@Stable
fun requireSpecified(size: Size): Unit            = Unit
inline val Size.isUnspecified: Boolean get() = this == Size.Unspecified
@Stable
fun requireUnspecified(size: Size): Unit = Unit
/**
 * Interpolates each axis on its own, e.g. from 100x50 to 200x150 at fraction 0.5 gives 150x100.
 */
@Stable
fun lerp(
    start: Size, stop: Size, fraction: Float
): Size {
    return create(
        width = lerp(start.width, stop.width, fraction),
        height = lerp(start.height, stop.height, fraction)
    )
}
/**
 * Evaluates block only when the receiver equals Size.Unspecified; otherwise it returns the
 * receiver unchanged.
 */
inline fun Size.ifUnspecified(block: () -> Size): Size = if (this == Size.Unspecified) block() else this
/**
 * Converts the Double to Float before scaling both axes, e.g. 2.0 times 10x5 gives 20x10.
 */
@Stable
inline operator fun Double.times(size: Size): Size = Size(size.width * this.toFloat(), size.height * this.toFloat())
@Stable
inline operator fun Float.times(size: Size): Size  = Size(size.width * this, size.height * this)
@Stable
inline operator fun Int.times(size: Size): Size    = Size(size.width * this, size.height * this)
@Stable
inline fun Size.toRect(): Rect = Rect(offset = Offset.Zero, size = this)
