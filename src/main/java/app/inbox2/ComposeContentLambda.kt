/*
 * Draws an avatar for an inbox item from its category and icon, the theme config and a person
 * drawable painter, as a Compose content lambda. When the composer may skip, it skips to the group
 * end instead of drawing. When tracing is on, it wraps the drawing in start and end trace events.
 */
package app.inbox2

import com.dortavan.eid.R

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.Initials
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData
import res.Painters
import ui.view.compose.avatar

class ComposeContentLambda(private val inboxDetails: InboxItemDetailsViewData, private val themeConfig: Initials) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit = composer.run {
        val i = changed
        // Skips only when changed masked with 11 equals 2 and the composer is skipping; for
        // example, changed 2 gives 2 and may skip, while changed 3 gives 3 and always draws.
        if ((i and 11) == 2 && skipping) {
            skipToGroupEnd()
        } else {
            if (isTraceInProgress()) 
                traceEventStart(-1339060226, i, -1, "com.dramevik.mobileid.extensions.setComposeContent.<anonymous> (ViewExtensions.kt:7)")
            avatar(inboxDetails.category, themeConfig, inboxDetails.icon, Painters.painterResource(R.drawable.person, this, 0), composer, 576)
            if (isTraceInProgress()) 
                traceEventEnd()
        }
    }
}
