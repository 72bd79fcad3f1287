/*
 * Renders the document at a given index, skipping the work when neither scope nor index changed,
 * and otherwise follows it with B0_2.a on a Modifier built with thinSpacing.
 */
package missing.document.compose

import L.B0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.L_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.ui.compose.thinSpacing
import chooseDocument.DocumentItem
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class DocumentListItem(
    @JvmField val documents: List<DocumentItem>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int): Unit {
        // Records which arguments changed since the last composition
        var dirty = changed
        // Bits 1–3 carry the scope's state; when the caller left them zero (unknown), the composer
        // is asked and 4 (changed) or 2 (same) is recorded.
        if ((changed and 14) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Likewise for index in bits 4–6: 32 changed, 16 same.
        if ((changed and 112) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Example: changed 128 with scope and index unchanged gives dirty 128|2|16 = 146, so the
        // group is skipped when the composer allows it.
        if ((dirty and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321, dirty, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)",
                )
            }
            ItemContent(documents[index], composer, 8)
            B0_2.a(L_2.i(Modifier, thinSpacing), composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
