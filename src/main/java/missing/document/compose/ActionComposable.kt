/*
 * Holds an action and changed flags; invoking it with a Composer re-runs ActionContent with that
 * action, ignores its own Int argument and sets the lowest flag bit first.
 */
package missing.document.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ActionComposable(
    @JvmField val action: Function0<Unit>,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int): Unit {
        ActionContent(action, composer, updateChangedFlags(changed or 0b1))
        return Unit
    }
}
