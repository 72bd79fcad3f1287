/*
 * Composable body that shows the back-of-ID prompt through OverlayText.
 * DocumentScanOverlaySingletons wraps it as backOfId under the same key, -1517042056, that it
 * passes to traceEventStart.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

object BackOfIdContent : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips all work when the masked change flags equal 2 and the composer reports it may
        // skip.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-1517042056, changed, -1, "com.dramevik.mobileid.enrollment.base.ui.documentscan.ComposableSingletons\$DocumentScanOverlayKt.lambda-4.<anonymous> (DocumentScanOverlay.kt:108)")
        }
        // DismissLambda sits where FrontOfIdContent passes SemanticsConfigLambda; apart from the
        // string resource, the two calls match.
        OverlayText(R.string.mid_sdk_document_scan_back_of_id, M0.o_2.e(Modifier, false, DismissLambda, 1, null), composer, 0, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
