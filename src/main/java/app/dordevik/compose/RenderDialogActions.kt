/*
 * A (Composer, Int) function object that calls dordeVikScreen with the dialog state and the three
 * action callbacks captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.dramevik.mobileid.ui.main.dordevik.DordeVikState
import kotlin.jvm.internal.Lambda

/** Renders the main screen content for the dialog. */
class RenderDialogActions(
    private val state: DordeVikState,
    private val onAction1: Function0<Unit>,
    private val onAction2: Function0<Unit>,
    private val onAction3: Function0<Unit>,
    private val outerChanged: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not used; instead the captured outerChanged, with bit 0 set,
     * goes through updateChangedFlags, so 6 becomes 7 and 7 stays 7 before that call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        dordeVikScreen(
            state,
            onAction1,
            onAction2,
            onAction3,
            composer,
            updateChangedFlags(outerChanged or 1),
        )
    }
}
