/*
 * Returns a callback that re-runs LifecycleEventOnResume with the captured suspend block, ignoring
 * the Int it receives.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal fun CoroutineOverlayLambda(
    block: suspend () -> Unit,
    changed: Int
): (Composer, Int) -> Unit = { u, _ ->
    LifecycleEventOnResume(block, u, updateChangedFlags(changed or 1))
}
