@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.credentials.details

import androidx.compose.runtime.Composer as u_2
import androidx.compose.runtime.updateChangedFlags
import app.layout.blocks.ColumnScope

/**
 * Composable wrapper around [columnView] with the captured scope, item list and
 * updated changed flags.
 */
class ColumnViewComposable(
    private val scope: ColumnScope,
    private val items: List<LabeledLine>,
    private val changed: Int
) : Function2<u_2, Int, Unit> {
    override fun invoke(composer: u_2, changed: Int) {
        // The flags captured at construction are passed on with bit 1 set; the incoming changed
        // argument is ignored.
        columnView(scope, items, composer, updateChangedFlags(this.changed or 1))
    }
}
