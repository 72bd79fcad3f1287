package missing.document.compose

import kotlin.Unit as M0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function0 as a_2
import kotlin.jvm.functions.Function2 as p_2
import kotlin.jvm.internal.Lambda

/**
 * Runs ActionContent again with the captured action and changed flags.
 */
class ActionComposable(
    @JvmField val action: a_2<M0_2>,
    @JvmField val changed: Int,
) : Lambda<M0_2>(2), p_2<Composer, Int, M0_2> {

    override fun invoke(composer: Composer, ignored: Int): M0_2 {
        // Lowest bit of the captured flags is set before the call.
        ActionContent(action, composer, updateChangedFlags(changed or 0b1))
        return M0_2
    }
}
