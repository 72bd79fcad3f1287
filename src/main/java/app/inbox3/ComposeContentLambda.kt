/*
 * Draws an avatar on an inbox item's details screen. invoke takes the category and icon from the
 * held InboxItemDetailsViewData, pairs them with the Initials owner, and sizes the avatar from a
 * dimension resource. When Compose tracing is active, the drawing is wrapped in start and end
 * trace events.
 */
package app.inbox3

import com.dortavan.eid.R

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.dimensionResource
import app.ui.Initials
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData
import ui.view.compose.avatar

class ComposeContentLambda(
    private val fragment: InboxItemDetailsViewData,
    private val owner: Initials,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1339060226, changed, -1, "com.example.app.extensions.setComposeContent.<anonymous> (ViewExtensions.kt:7)"
                )
            }
            avatar(
                fragment.category, owner, fragment.icon, dimensionResource(R.dimen.icon_ultra_small), composer, 576
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping lets the composer keep the avatar it emitted before instead of running it
            // again.
            composer.skipToGroupEnd()
        }
    }
}
