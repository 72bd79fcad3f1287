/*
 * Holds one cached composable lambda that renders the processing page, wrapped in Compose's skip
 * and trace handling; callers invoke content with a Composer and change flags.
 */
package app.mrz.processing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import processing.compose.ProcessingPage

object MrzProcessingComposables {
    @JvmField
    var content: (Composer, Int) -> Unit = composableLambdaInstance(-161573493, false) { composer: Composer, changed: Int ->
        if ((changed and 0x0B) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-161573493, changed, -1, "com.dramevik.mobileid.sdk.features.enrollment.mrz.internal.processing.ComposableSingletons\$MrzProcessingFragmentKt.lambda-1.<anonymous> (MrzProcessingFragment.kt:41)")
            }
            ProcessingPage(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping reuses the output from the previous composition.
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
}
