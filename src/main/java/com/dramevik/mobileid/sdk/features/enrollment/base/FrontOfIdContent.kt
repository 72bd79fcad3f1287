/*
 * Composable body that shows the front-of-ID prompt through OverlayText and is registered as
 * frontOfId in DocumentScanOverlaySingletons. It mirrors BackOfIdContent, using a different string
 * and SemanticsConfigLambda in place of DismissLambda.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

object FrontOfIdContent : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Start and end are checked separately, each emitted only when isTraceInProgress returns
        // true at that moment; the key matches the frontOfId registration.
        if (isTraceInProgress()) {
            traceEventStart(-1290603961, changed, -1, "com.dramevik.mobileid.enrollment.base.ui.documentscan.ComposableSingletons\$DocumentScanOverlayKt.lambda-1.<anonymous> (DocumentScanOverlay.kt:64)")
        }
        OverlayText(R.string.mid_sdk_document_scan_front_of_id, M0.o_2.e(Modifier, false, SemanticsConfigLambda, 1, null), composer, 0, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
