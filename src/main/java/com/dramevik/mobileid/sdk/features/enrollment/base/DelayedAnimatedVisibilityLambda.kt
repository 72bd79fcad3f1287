/*
 * Adapts plain composable content to an animated-visibility content slot, ignoring the scope and
 * wrapping the call in a trace section when tracing is active.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.animation.AnimatedVisibilityScope as VisibilityScope

/**
 * For changed 112, shr 3 gives 14 and masking with 14 keeps 14, so content receives 14.
 */
internal fun DelayedAnimatedVisibilityLambda(
    content: (Composer, Int) -> Unit,
    changed: Int
): (VisibilityScope, Composer, Int) -> Unit = { _, u, i ->
    if (isTraceInProgress()) {
        traceEventStart(
            -586189147,
            i,
            -1,
            "com.dramevik.mobileid.enrollment.base.ui.documentscan.DelayedAnimatedVisibility.<anonymous> (DocumentScanOverlay.kt:197)"
        )
    }
    // Hand the content parameter's own changed bits on to it
    content(u, (changed shr 3) and 14)
    if (isTraceInProgress()) {
        traceEventEnd()
    }
}
