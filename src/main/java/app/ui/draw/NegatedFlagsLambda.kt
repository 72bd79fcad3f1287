/*
 * Captures the full argument list of one MidText call, including the entity and the content
 * callback, so the call can be repeated with a supplied Composer. Each run of the same instance
 * passes the same content callback.
 */
package app.ui.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import data.RealIdDatabase
import model.AnalyticsTracker3
import model.EntityContinuation
import model.TransferParams

/**
 * Composable-call lambda `(Composer, Int) -> Unit` that invokes [MidText] again with the
 * captured inputs. Counterpart of [ComposableCallLambda] taking an [AnalyticsTracker3].
 */
class NegatedFlagsLambda(
    val tracker: AnalyticsTracker3,
    val modifier: Modifier,
    val value: Long,
    val style: RealIdDatabase,
    val entity: EntityContinuation,
    val content: (TransferParams) -> Unit,
    val flags: Int,
    val mask: Int,
) : (Composer, Int) -> Unit {
    /**
     * changed is ignored; the captured flags with bit 0 set (0x10 becomes 0x11) go through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MidText(
            tracker = tracker,
            modifier = modifier,
            value = value,
            style = style,
            entity = entity,
            content = content,
            composer = composer,
            changed = updateChangedFlags(flags or 0x01),
            mask = mask,
        )
    }
}
