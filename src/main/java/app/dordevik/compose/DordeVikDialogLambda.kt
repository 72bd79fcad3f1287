/*
 * Fills a lazy list with a header row that shows Subtitle wired to onDismiss, followed by one
 * AttributeData row for each element of the loaded state's items. Each row's content is a
 * composable lambda that folds the incoming change flags, then either skips its group when the
 * composer allows or renders it. Trace events wrap the rendering only while tracing is active.
 */
package app.dordevik.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dramevik.mobileid.ui.main.dordevik.DordeVikState

internal class DordeVikDialogLambda(
    private val dataSetState: DordeVikState.Loaded,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyListScope: LazyListScope) {
        // Header item
        lazyListScope.item(
            content = composableLambdaInstance(
                1375641375,
                true,
                object : Function3<LazyItemScope, Composer, Int, Unit> {
                    override fun invoke(
                        scope: LazyItemScope,
                        composer: Composer,
                        changed: Int,
                    ) {
                        // Same as changed and 81
                        val switch = -1 - (-1 - changed or -1 - 81)
                        // Skips only when bit 4 is set and bits 0 and 6 are clear; for example,
                        // changed 18 gives 16 and can skip, while 17 gives 17 and renders.
                        if (switch == 16 && composer.skipping) {
                            composer.skipToGroupEnd()
                        } else {
                            // The start and end trace calls are paired under the same check, so an
                            // end is only emitted after a start.
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    1375641375,
                                    changed,
                                    -1,
                                    "com.dramevik.mobileid.ui.main.dordevik.compose.DordeVikContent.<anonymous>.<anonymous> (DordeVikDialogContent.kt:92)"
                                )
                            }
                            // Moves the stored flags down by six bits and keeps bits 1 to 3; for
                            // example, 384 gives 6, which becomes Subtitle's flags.
                            val i = changedFlags shr 6 and 0xe
                            Subtitle(onDismiss, composer, i)
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        }
                    }
                }
            )
        )
        // One row per field
        val items = dataSetState.items
        // Every row reports a null content type.
        val contentType: (Any?) -> Any? = { null }
        // Passes the row count, no key function, the content type lookup and the row content, in
        // that order.
        lazyListScope.items(
            items.size,
            null,
            { index: Int -> contentType(items[index]) },
            composableLambdaInstance(
                -632812321,
                true,
                object : Function4<LazyItemScope, Int, Composer, Int, Unit> {
                    override fun invoke(
                        scope: LazyItemScope,
                        index: Int,
                        composer: Composer,
                        changed: Int,
                    ) {
                        // Same as (changed and 14) == 0
                        var correctEventSource = if (-1 - (-1 - changed or -1 - 14) == 0) {
                            // ORs 4 if the scope changed or 2 if it did not, and only when bits 1
                            // to 3 of the incoming flags are empty.
                            val scopeFlag = if (composer.changed(scope)) 4 else 2
                            scopeFlag + changed - (scopeFlag and changed)
                        } else {
                            changed
                        }
                        // Inverting, ANDing and inverting again is an OR, so 32 for a changed
                        // index or 16 otherwise is added when bits 4 to 6 are clear.
                        correctEventSource = if (changed and 0x70 == 0) {
                            -1 - (
                                -1 - correctEventSource and -1 - (
                                    if (composer.changed(index)) {
                                        32
                                    } else {
                                        16
                                    }
                                    )
                                )
                        } else {
                            correctEventSource
                        }
                        // With incoming flags of 128, an unchanged scope and an unchanged index,
                        // the result is 146, so the row can be skipped.
                        if (correctEventSource and 0x2db == 146 && composer.skipping) {
                            composer.skipToGroupEnd()
                        } else {
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    -632812321,
                                    correctEventSource,
                                    -1,
                                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                                )
                            }
                            AttributeData(items[index], composer, 8)
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        }
                    }
                }
            )
        )
    }
}
