/*
 * Returns a callback that re-runs OverlayText with the captured text resource, modifier and
 * defaults, passing the defaults through unchanged.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal fun ScanOverlayModifierLambda(
    textRes: Int,
    modifier: Modifier,
    changed: Int,
    defaults: Int
): (Composer, Int) -> Unit = { u, _ ->
    OverlayText(textRes, modifier, u, updateChangedFlags(changed or 1), defaults)
}
