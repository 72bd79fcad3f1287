/*
 * Returns a callback that re-runs BackSideScanningOverlay with the captured flip and announcer,
 * setting the lowest changed bit and ignoring its Int argument.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import app.accessibility.AccessibilityAnnouncer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal fun BackSideScanningOverlayLambda(
    flip: Boolean,
    announcer: AccessibilityAnnouncer?,
    changed: Int
): (Composer, Int) -> Unit = { composer, _ ->
    BackSideScanningOverlay(flip, announcer, composer, updateChangedFlags(changed or 1))
}
