/*
 * Returns a callback that re-runs DocumentScanOverlay with the captured screen state and
 * announcer, setting the lowest changed bit and ignoring its Int argument.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import app.accessibility.AccessibilityAnnouncer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal fun ScanOverlayWithCallbackLambda(
    screenState: ScreenState,
    announcer: AccessibilityAnnouncer?,
    changed: Int
): (Composer, Int) -> Unit = { u, _ ->
    DocumentScanOverlay(screenState, announcer, u, updateChangedFlags(changed or 1))
}
