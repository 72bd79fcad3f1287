/*
 * Fills the actions slot of MidSdkTopAppBarNavigation: when not skipped, it shows a MenuIcon wired
 * to the captured onClick, and shows no icon when onClick is null, while trace events still open
 * and close.
 */
package app.enrollment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import layout.ActionsScope

class NavigationIconSlot(
    val onClick: (() -> Unit)?
) : (ActionsScope, Composer, Int) -> Unit {

    /**
     * The ActionsScope receiver is not used; only the flags and the composer decide whether any
     * work runs.
     */
    override fun invoke(scope: ActionsScope, composer: Composer, flags: Int) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((flags and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1490798608, flags, -1,
                    "com.dramevik.mobileid.sdk.features.enrollment.ui.compose.MidSdkTopAppBarNavigation.<anonymous> (MidSdkAppBar.kt:95)"
                )
            }
            // Read into a local so the null check covers exactly the value passed to MenuIcon.
            val action = onClick
            if (action != null) {
                MidSdkAppBar.MenuIcon(action, composer, 0, 0)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
