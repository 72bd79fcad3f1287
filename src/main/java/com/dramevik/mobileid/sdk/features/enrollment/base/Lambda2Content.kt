/*
 * Composable body that renders only CaptureProgress and is registered as frontProgress under key
 * 712098366. Lambda5Content does the same under its own key.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object Lambda2Content : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Returns before tracing starts, so a skipped call records no trace event.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(712098366, changed, -1, "com.dramevik.mobileid.enrollment.base.ui.documentscan.ComposableSingletons\$DocumentScanOverlayKt.lambda-2.<anonymous> (DocumentScanOverlay.kt:70)")
        }
        CaptureProgress(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
