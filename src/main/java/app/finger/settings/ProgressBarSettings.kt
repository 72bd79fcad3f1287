package app.finger.settings

import androidx.annotation.StringRes as g0_2

/**
 * A null duration is allowed, so callers must handle a missing duration.
 */
data class ProgressBarSettings(
    @g0_2 val labelRes: Int,
    val show: Boolean,
    val duration: Long?,
)
