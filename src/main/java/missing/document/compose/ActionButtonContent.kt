/*
 * Restart lambda that calls actionButton again with the captured onAction callback, after OR-ing 1
 * into the captured changed flags and passing them through updateChangedFlags.
 */
package missing.document.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ActionButtonContent constructor(private val onAction: () -> Unit, private val changed: Int, ) :
    Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        actionButton(onAction, p1, updateChangedFlags(changed or 1))
    }
}
