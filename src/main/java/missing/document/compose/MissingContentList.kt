package missing.document.compose

import androidx.compose.foundation.lazy.LazyItemScope as c_2
import N.z_2
import kotlin.Unit as M0_2
import androidx.compose.runtime.Composer
import chooseDocument.DocumentItem
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData
import kotlin.jvm.functions.Function1 as l_2
import kotlin.jvm.functions.Function4 as r_2
import kotlin.jvm.internal.Lambda

/**
 * Builds the lazy list: details header, three fixed entries, then one entry per document.
 */
class MissingContentList(
    @JvmField val documents: List<DocumentItem>,
    @JvmField val details: InboxItemDetailsViewData,
) : Lambda<M0_2>(1), l_2<z_2, M0_2> {

    override fun invoke(lazyListScope: z_2): M0_2 = with(lazyListScope) {
        // Key 549323588 must match the trace key in InboxDetailsItem.
        m(content = androidx.compose.runtime.internal.composableLambdaInstance(549323588, true, InboxDetailsItem(details)))

        m(content = ComposableSingletons.missingContentLambda2)
        m(content = ComposableSingletons.missingContentLambda3)
        m(content = ComposableSingletons.missingContentLambda4)

        // Item count is documents.size, so DocumentListItem never receives an index outside the
        // list.
        v(
            documents.size,
            null,
            ItemsContentAdapter(NullContentType.instance, documents),
            androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, DocumentListItem(documents)) as r_2<c_2, Int, Composer, Int, M0_2>,
        )
        M0_2
    }
}
