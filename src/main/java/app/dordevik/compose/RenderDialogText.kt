/*
 * Draws the dialog's top bar with its close callback unless Compose may skip it. Trace events
 * bracket the work only while a trace is running.
 */
package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.draw.midTopCloseAppBar
import kotlin.jvm.internal.Lambda

/** Renders a mid-top close app bar for the dialog. */
class RenderDialogText(
    private val onClose: Function0<Unit>,
    private val outerChanged: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Work is done unless the masked flags equal exactly 2 while the composer is skipping; for
        // example, changed 2 with skipping true goes to skipToGroupEnd.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1196506864,
                    changed,
                    -1,
                    "com.dramevik.mobileid.ui.main.dordevik.compose.DordeVikScreen.<anonymous> (DordeVikDialogContent.kt:60)",
                )
            }
            val text = L0.i_2.d(2131952399, composer, 0)
            // Bits 7–9 of outerChanged drop to bits 4–6 for the bar's flags: 896 shr 3 is 112, and
            // 112 and 112 stays 112.
            val flags = outerChanged shr 3
            midTopCloseAppBar(text, onClose, composer, flags and 112)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
