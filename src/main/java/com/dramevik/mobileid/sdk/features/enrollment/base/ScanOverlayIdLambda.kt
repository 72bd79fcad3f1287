/*
 * Returns a callback that re-runs FlipOverOverlay with the captured changed flags, ignoring its
 * Int argument.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal fun ScanOverlayIdLambda(
    changed: Int
): (Composer, Int) -> Unit = { u, _ ->
    FlipOverOverlay(
        u,
        updateChangedFlags(changed or 1)
    )
}
