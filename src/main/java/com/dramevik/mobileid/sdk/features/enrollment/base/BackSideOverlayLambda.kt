/*
 * Returns a callback that re-runs FrontSideScanningOverlay with the captured announcer and changed
 * flags, ignoring the Int it is handed.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import app.accessibility.AccessibilityAnnouncer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal fun BackSideOverlayLambda(
    announcer: AccessibilityAnnouncer?,
    changed: Int
): (Composer, Int) -> Unit = { u, _ ->
    FrontSideScanningOverlay(announcer, u, updateChangedFlags(changed or 1))
}
