/*
 * Immutable pair of a capture-delay on/off flag and its message string resource.
 */
package app.feedback

import androidx.annotation.StringRes

data class CaptureDelaySettings(
    val isEnabled: Boolean,
    @StringRes val message: Int,
)
