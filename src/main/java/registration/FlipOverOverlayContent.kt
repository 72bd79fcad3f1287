/*
 * Restartable Compose body for the flip-over overlay. It reads the localized flip-over
 * description, draws FlipOverOverlay, and registers an on-resume callback that carries the
 * announcer and that description. When the group can restart, a fresh instance with the updated
 * flags is registered as its recompose scope.
 */
package registration

import app.accessibility.AccessibilityAnnouncer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentScanOverlayKt
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import resources.StringResources

internal class FlipOverOverlayContent(
    private val owner: AccessibilityAnnouncer,
    private val modifierFromOutside: Int
) : Function2<Composer?, Int?, Unit> {

    override fun invoke(composer: Composer?, changed: Int?) {
        // Setting the lowest bit marks the call as forced before Compose adjusts the flags. The
        // adjusted value is reused both for tracing and for the restart instance.
        val effectiveChanged = updateChangedFlags(modifierFromOutside or 1)
        // The group key is the same number as the trace event key, so the trace lines up with this
        // group.
        val restartComposer = composer!!.startRestartGroup(1979118060)
        if (isTraceInProgress()) {
            traceEventStart(
                1979118060,
                effectiveChanged,
                -1,
                "com.dramevik.mobileid.enrollment.base.ui.documentscan.FlipOverViewState (DocumentScanOverlay.kt:119)"
            )
        }

        val flipOverDescription = StringResources.stringResource(
            R.string.mid_sdk_flip_over_overlay_content_description,
            restartComposer,
            0
        )
        DocumentScanOverlayKt.FlipOverOverlay(restartComposer, 0)
        DocumentScanOverlayKt.LifecycleEventOnResume(
            FlipOverViewStateContinuation(owner, flipOverDescription, null),
            restartComposer,
            0b1000
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns null when nothing in the group read state, and then no restart
        // lambda is registered.
        restartComposer.endRestartGroup()?.updateScope(FlipOverOverlayContent(owner, effectiveChanged))
    }

}
