/*
 * Chooses the dialog body from the current DordeVikState: a loading view, an error callback, the
 * loaded content in a padded modifier, or nothing for any other state. Change flags for the
 * padding are settled first, the body is skipped when the composer allows it, and trace events
 * bracket the work only while tracing runs.
 */
package app.dordevik.compose

import L.k0_2
import androidx.compose.foundation.layout.G_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.dramevik.mobileid.ui.main.dordevik.DordeVikState
import kotlin.jvm.internal.Lambda

/** Renders content depending on the current state of the dialog. */
class RenderDialogContentState(
    private val state: DordeVikState,
    private val onErrorAction: Function0<Unit>,
    private val onContentAction: Function0<Unit>,
    private val outerChanged: Int,
) : Lambda<Unit>(3), Function3<k0_2, Composer, Int, Unit> {
    override fun invoke(contentPadding: k0_2, composer: Composer, changed: Int) {
        // Without caller info about the padding argument, ask the composer whether it changed.
        val modifiedChanged = if ((changed and 0xe) == 0) {
            // For example, changed 0 with the same padding as last time gives 2, and with
            // different padding it gives 4.
            changed or (if (composer.changed(contentPadding)) 4 else 2)
        } else changed
        // With changed 0 and unchanged padding, 2 and 0x5b is 2, not 18, so the state is still
        // rendered.
        if ((modifiedChanged and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1767955159,
                    changed,
                    -1,
                    "com.dramevik.mobileid.ui.main.dordevik.compose.DordeVikScreen.<anonymous> (DordeVikDialogContent.kt:66)",
                )
            }
            when (state) {
                is DordeVikState.Loading -> {
                    // Each branch has its own replaceable group key, so a switch between states
                    // replaces the previous branch's slots.
                    composer.startReplaceableGroup(-959755416)
                    loading(composer, 0)
                    composer.endReplaceableGroup()
                }
                is DordeVikState.Error -> {
                    composer.startReplaceableGroup(-959755327)
                    val errorChanged = composer.changed(state)
                    composer.endReplaceableGroup()
                    // The error callback runs once when this Error state is first composed, not
                    // again on recompositions while the same state stays Error.
                    if (errorChanged) {
                        onErrorAction.invoke()
                    }
                }
                is DordeVikState.Loaded -> {
                    composer.startReplaceableGroup(-959755237)
                    // Only this result of G_2.j, not contentPadding itself, reaches the loaded
                    // content.
                    val modifier = G_2.j(Modifier, contentPadding)
                    val flags = (outerChanged shl 3)
                    // Bits 4–6 of outerChanged land in bits 7–9, with 8 added: 112 shifts to 896,
                    // masks to 896 and ends as 904.
                    dordeVikContent(
                        state,
                        modifier,
                        onContentAction,
                        composer,
                        (flags and 896) or 8,
                    )
                    composer.endReplaceableGroup()
                }
                else -> {
                    composer.startReplaceableGroup(-959754977)
                    composer.endReplaceableGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
