/*
 * Fills the given z_2 scope: one call to m with the inbox details lambda, three more with shared
 * singleton lambdas, then a single call to v covering every document in the list.
 */
package missing.document.compose

import androidx.compose.foundation.lazy.LazyItemScope
import N.z_2
import androidx.compose.runtime.Composer
import chooseDocument.DocumentItem
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class MissingContentList(
    @JvmField val documents: List<DocumentItem>,
    @JvmField val details: InboxItemDetailsViewData,
) : Lambda<Unit>(1), Function1<z_2, Unit> {

    override fun invoke(lazyListScope: z_2): Unit = with(lazyListScope) {
        m(content = androidx.compose.runtime.internal.composableLambdaInstance(549323588, true, InboxDetailsItem(details)))

        m(content = ComposableSingletons.missingContentLambda2)
        m(content = ComposableSingletons.missingContentLambda3)
        m(content = ComposableSingletons.missingContentLambda4)

        // Passes documents.size, an adapter returning null for each index, and the
        // DocumentListItem lambda under -632812321, the same key that lambda traces with; count
        // and lambda share one list.
        v(
            documents.size,
            null,
            ItemsContentAdapter(NullContentType.instance, documents),
            androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, DocumentListItem(documents)) as Function4<LazyItemScope, Int, Composer, Int, Unit>,
        )
        Unit
    }
}
