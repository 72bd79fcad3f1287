/*
 * Holds one document item and its changed flags; invoking it with a Composer calls ItemContent for
 * that item with the flags' lowest bit set, ignoring the Int argument.
 */
package missing.document.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import chooseDocument.DocumentItem
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ItemComposable(
    @JvmField val item: DocumentItem,
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int): Unit {
        ItemContent(item, composer, updateChangedFlags(changed or 0b1))
        return Unit
    }
}
