@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.credentials.details

import androidx.compose.runtime.Composer as u_2
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable wrapper around [midSpacer] with the updated captured changed flags.
 */
class MidSpacerComposable(
    private val changed: Int
) : Function2<u_2, Int, Unit> {
    override fun invoke(composer: u_2, changed: Int) {
        // The incoming changed value is shadowed and unused; the captured one is passed with bit 1
        // set.
        midSpacer(composer, updateChangedFlags(this.changed or 1))
    }
}
