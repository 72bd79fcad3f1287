/*
 * Shows the inbox item details as one lazy-list entry, skipping when its changed flags report no
 * change and the composer can skip, and wrapping the content in trace events while tracing is on.
 */
package missing.document.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class InboxDetailsItem(
    @JvmField val details: InboxItemDetailsViewData,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int): Unit {
        // Nothing changed since the last composition: skip this group
        if ((changed and 81) == 16 && composer.skipping) {
            // Example: changed 16 masks with 81 to 16 and skips; changed 17 masks to 17, so the
            // content is composed again.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Key 549323588 matches the one MissingContentList uses when wrapping this lambda.
                traceEventStart(
                    549323588, changed, -1,
                    "com.dramevik.mobileid.ui.inbox.item.details.error.missing.MissingRequiredDocumentContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MissingRequiredDocumentContent.kt:59)",
                )
            }
            InboxItemContent(details, composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
