/*
 * Immutable progress bar options. @StringRes marks labelRes as a string resource id, and duration
 * may be null.
 */
package app.finger.settings

import androidx.annotation.StringRes

data class ProgressBarSettings(
    @StringRes val labelRes: Int,
    val show: Boolean,
    val duration: Long?,
)
