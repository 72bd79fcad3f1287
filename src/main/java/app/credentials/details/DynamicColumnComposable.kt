@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.credentials.details

import androidx.compose.runtime.Composer as u_2
import androidx.compose.runtime.updateChangedFlags

/**
 * Composable wrapper around [dynamicColumnView] with the captured screen
 * descriptor and updated changed flags.
 */
class DynamicColumnComposable(
    private val screen: ScreenDescriptor,
    private val changed: Int
) : Function2<u_2, Int, Unit> {
    override fun invoke(composer: u_2, changed: Int) {
        // Only this.changed reaches dynamicColumnView, with its lowest bit forced on before
        // k1_2.a.
        dynamicColumnView(screen, composer, updateChangedFlags(this.changed or 1))
    }
}
