/*
 * Renders JaldaLorDialogContent with fixed sample dates and the no-op dismiss callback, inside a
 * restart group that the composer can skip. Trace events bracket the call only while tracing is
 * active, and the group registers a fresh copy of this lambda so that recomposition can run it
 * again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jaldalor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags

internal class ContentPreviewLambda(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        val tmp0_flags = updateChangedFlags(changed or 1)
        val `$composer` = p0.startRestartGroup(370966032)
        val `$dirty` = tmp0_flags
        // The body runs when the flags are non-zero or the composer is not skipping; otherwise
        // skipToGroupEnd keeps the output already emitted for this group.
        if (`$dirty` != 0 || !`$composer`.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    370966032,
                    `$dirty`,
                    -1,
                    "com.dramevik.mobileid.shareid.jaldalor.JaldaLorDialogContentPreview (JaldaLorDialogContent.kt:113)",
                )
            }
            JaldaLorDialogContent(
                title = "Mobile ID",
                info = SignedUpdateInfo(
                    signed = "01-13-2023",
                    lastUpdated = "01-13-2023",
                    validUntil = "08-13-2023",
                    nextUpdate = "08-13-2023",
                ),
                onDismiss = NoOpLambda,
                `$composer`,
                390,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
        // endRestartGroup can return null, and the safe call then registers nothing; the new
        // instance carries tmp0_flags, so a rerun starts from the flags computed here.
        `$composer`.endRestartGroup()?.updateScope(ContentPreviewLambda(tmp0_flags))
    }
}
