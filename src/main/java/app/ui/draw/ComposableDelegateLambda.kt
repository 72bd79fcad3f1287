/*
 * Captures one MidTextHeader call's arguments so that call can be run again later with whichever
 * Composer the caller supplies.
 */
package app.ui.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import data.RealIdDatabase
import model.AnalyticsTracker3

/**
 * Composable-call lambda `(Composer, Int) -> Unit` that invokes [MidTextHeader] again with
 * the captured inputs.
 */
class ComposableDelegateLambda(
    val tracker: AnalyticsTracker3,
    val modifier: Modifier,
    val value: Long,
    val style: RealIdDatabase,
    val flags: Int,
    val mask: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores the incoming changed value: the captured flags get bit 0 set, so 0x04 becomes 0x05,
     * before updateChangedFlags; mask passes through unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MidTextHeader(
            tracker = tracker,
            modifier = modifier,
            value = value,
            style = style,
            composer = composer,
            changed = updateChangedFlags(flags or 0x01),
            mask = mask,
        )
    }
}
