@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.credentials.details

import androidx.compose.runtime.Composer as u_2
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable wrapper around [rowItem] with the captured label/value pair and
 * updated changed flags.
 */
class RowItemComposable(
    private val first: String,
    private val second: String,
    private val changed: Int
) : Function2<u_2, Int, Unit> {
    override fun invoke(composer: u_2, changed: Int) {
        // The label/value pair goes through unchanged, and the captured flags get their lowest bit
        // set.
        rowItem(first, second, composer, updateChangedFlags(this.changed or 1))
    }
}
