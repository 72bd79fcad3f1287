/*
 * Captures the tracker, modifier, value and style of one MidTextSubtitle call so that call can be
 * repeated with any Composer handed in.
 */
package app.ui.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import data.RealIdDatabase
import model.AnalyticsTracker3

/**
 * Composable-call lambda `(Composer, Int) -> Unit` that invokes [MidTextSubtitle] again with
 * the captured inputs.
 */
class ComposableNegatedLambda(
    val tracker: AnalyticsTracker3,
    val modifier: Modifier,
    val value: Long,
    val style: RealIdDatabase,
    val flags: Int,
    val mask: Int,
) : (Composer, Int) -> Unit {
    /**
     * Every run sends the same flags or 0x01 through updateChangedFlags, whatever changed holds;
     * for example, 0x06 becomes 0x07.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MidTextSubtitle(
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
