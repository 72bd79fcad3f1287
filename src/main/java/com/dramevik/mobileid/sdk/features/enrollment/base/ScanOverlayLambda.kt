/*
 * Returns a callback that re-runs DelayedAnimatedVisibility with the captured animated flag and
 * content, ignoring the Int it receives.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal fun ScanOverlayLambda(
    animated: Boolean,
    content: (Composer, Int) -> Unit,
    changed: Int
): (Composer, Int) -> Unit = { u, _ ->
    DelayedAnimatedVisibility(animated, content, u, updateChangedFlags(changed or 1))
}
