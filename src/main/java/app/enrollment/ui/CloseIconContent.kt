/*
 * Supplies the close navigation icon for MidSdkErrorTopAppBar: unless the group can be skipped, it
 * calls CloseNavigationIcon with ic_close and the captured onClose, with trace events around the
 * call while tracing runs.
 */
package app.enrollment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

class CloseIconContent(
    val onClose: () -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -100096443, flags, -1,
                    "com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkErrorTopAppBar.<anonymous> (MidSdkAppBar.kt:36)"
                )
            }
            // The icon gets the captured changed mask shifted down three bits and masked, not the
            // flags this lambda receives.
            MidSdkAppBar.CloseNavigationIcon(R.drawable.ic_close, onClose, composer, (changed shr 3) and 112, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
