/*
 * Composable body registered as backProgress under key 2116335767. It renders CaptureProgress
 * exactly as Lambda2Content does, so the two differ only in key and trace label.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object Lambda5Content : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The key here equals the one backProgress is registered with.
            traceEventStart(2116335767, changed, -1, "com.dramevik.mobileid.enrollment.base.ui.documentscan.ComposableSingletons\$DocumentScanOverlayKt.lambda-5.<anonymous> (DocumentScanOverlay.kt:113)")
        }
        CaptureProgress(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
