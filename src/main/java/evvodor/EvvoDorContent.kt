/*
 * Skips when Compose reports no change, and otherwise repacks the stored change bits into the
 * parameter slots that midTopAppBar expects before calling it.
 */
package evvodor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import components.midTopAppBar
import kotlin.jvm.internal.Lambda

/**
 * Top bar content for EvvoDor, placing the title and body inside midTopAppBar.
 */
class EvvoDorContent(
    val text: String,
    val content: (Composer, Int) -> Unit,
    val changedBits: Int,
    val flags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedBits: Int) {
        
        // The mask 11 keeps bits 0, 1 and 3, and only a result of 2 allows a skip, and then only
        // while the composer is skipping; for example changedBits 3 always runs.
        if ((changedBits and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(2667691, changedBits, -1, "com.dramevik.mobileid.ui.compose.evvodor.EvvoDor.<anonymous> (EvvoDor.kt:41)")
            }
            // This reads the field, not the parameter of the same name, and keeps bits 1 to 3, the
            // slot for text.
            val mask = this.changedBits and 14
            // The bits 4 to 6 of flags move up six places into bits 10 to 12, the slot for
            // content; for example, flags 48 gives 3072.
            val shiftedFlags = (flags shl 6) and 7168
            val finalFlags = mask or shiftedFlags
            // The value 22 sets bits 1, 2 and 4, the positions of the three null arguments.
            midTopAppBar(text, null, null, content, null, composer, finalFlags, 22)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
