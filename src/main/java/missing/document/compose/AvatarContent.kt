/*
 * Content lambda for an avatar slot that draws the avatar through ui.view.compose.avatar. It uses
 * the optional item's category and icon plus the given initials, with the size read from a
 * dimension resource. Trace start and end events wrap the call only while a trace is recording.
 */
package missing.document.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.dimensionResource
import app.compose.avatar.AvatarScope
import app.ui.Initials
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData
import ui.view.compose.avatar

internal class AvatarContent constructor(
    private val item: InboxItemDetailsViewData?,
    private val avatar: Initials,
) : Function3<AvatarScope, Composer, Int, Unit> {
    override operator fun invoke(p1: AvatarScope, p2: Composer, p3: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                887799142,
                /* dirty1 = */ p3,
                /* dirty2 = */ -1,
                "com.dramevik.mobileid.ui.inbox.item.details.error.missing.Avatar.<anonymous>.<anonymous> (MissingRequiredDocumentContent.kt:95)",
            )
        }
        // A null item leaves both docType and imageId null, so only the initials and the size
        // carry values into the avatar call.
        avatar(
            docType = item?.category,
            inboxItemsAvatarInitials = avatar,
            imageId = item?.icon,
            size = dimensionResource(2131165274, p2, 0),
            composer = p2,
            flags = 0b10_0100_0000,
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
