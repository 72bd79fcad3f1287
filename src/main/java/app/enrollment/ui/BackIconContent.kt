/*
 * Supplies the back-arrow navigation icon for MidSdkTopAppBar: unless the group can be skipped, it
 * calls CloseNavigationIcon with ic_back_arrow and the captured onBack, with trace events around
 * the call while tracing runs.
 */
package app.enrollment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

class BackIconContent(
    val onBack: () -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    771949977, flags, -1,
                    "com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTopAppBar.<anonymous> (MidSdkAppBar.kt:51)"
                )
            }
            // The icon gets the captured changed mask shifted down three bits and masked, not the
            // flags this lambda receives.
            val shifted = changed shr 3
            MidSdkAppBar.CloseNavigationIcon(R.drawable.ic_back_arrow, onBack, composer, shifted and 112, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
