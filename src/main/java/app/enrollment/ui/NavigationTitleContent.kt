/*
 * Draws the title text of MidSdkTopAppBarNavigation: unless the group can be skipped, it resolves
 * the mid_sdk_background color and hands the captured title to MaterialText, with trace events
 * around the work while tracing runs.
 */
package app.enrollment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.content.MaterialText
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R
import res.ColorResources

class NavigationTitleContent(
    val title: String,
    val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((flags and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    746345637, flags, -1,
                    "com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTopAppBarNavigation.<anonymous> (MidSdkAppBar.kt:86)"
                )
            }
            val text = title
            // The title is drawn in the color resource named mid_sdk_background, resolved through
            // the composer on each run that is not skipped.
            val textColor = ColorResources.colorResource(R.color.mid_sdk_background, composer, 0)
            val titleChanged = changed
            // Only a masked part of the captured changed mask is forwarded to MaterialText, not
            // the flags this lambda receives.
            MaterialText(
                text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                titleChanged and 14, 0, 131066
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
