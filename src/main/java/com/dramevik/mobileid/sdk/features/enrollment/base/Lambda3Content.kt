/*
 * Composable body registered as flipOver in DocumentScanOverlaySingletons under key 891759183. It
 * renders FlipOverOverlay and adds trace events around it when tracing is on.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object Lambda3Content : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // A skipped call returns before traceEventStart, so no unmatched end event is recorded.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(891759183, changed, -1, "com.dramevik.mobileid.enrollment.base.ui.documentscan.ComposableSingletons\$DocumentScanOverlayKt.lambda-3.<anonymous> (DocumentScanOverlay.kt:104)")
        }
        FlipOverOverlay(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
