/*
 * Immutable feedback values: an enabled flag, three colour ints and a string resource id.
 */
package app.tilt.settings

import androidx.annotation.StringRes

data class DeviceVerticalTiltFeedback(
    val enabled: Boolean,
    val colorBackground: Int,
    val colorImage: Int,
    val colorText: Int,
    @StringRes val textResId: Int
)
