@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.credentials.details

import androidx.compose.runtime.Composer as u_2
import androidx.compose.ui.Modifier as i_2
import androidx.compose.runtime.updateChangedFlags
import arrangement.Arrangement.HorizontalArrangement

/**
 * Composable wrapper that invokes [columnItem] with the captured parameters and
 * the updated [changed] flags.
 */
class ColumnItemComposable(
    private val modifier: i_2,
    private val arrangement: HorizontalArrangement,
    private val item: LabeledLine,
    private val changed: Int
) : Function2<u_2, Int, Unit> {
    override fun invoke(composer: u_2, changed: Int) {
        // The captured flags are used, not the incoming ones; OR-ing in 1 sets the lowest bit
        // before k1_2.a adjusts them.
        columnItem(modifier, arrangement, item, composer, updateChangedFlags(this.changed or 1))
    }
}
