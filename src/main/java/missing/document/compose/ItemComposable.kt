package missing.document.compose

import kotlin.Unit as M0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import chooseDocument.DocumentItem
import kotlin.jvm.functions.Function2 as p_2
import kotlin.jvm.internal.Lambda

/**
 * Runs ItemContent for one document item inside a recomposition; the changed flags captured at
 * creation are reused.
 */
class ItemComposable(
    @JvmField val item: DocumentItem,
    @JvmField val changed: Int,
) : Lambda<M0_2>(2), p_2<Composer, Int, M0_2> {

    override fun invoke(composer: Composer, ignored: Int): M0_2 {
        // Sets the lowest bit of the captured flags before passing them on; the incoming int is
        // ignored.
        ItemContent(item, composer, updateChangedFlags(changed or 0b1))
        return M0_2
    }
}
