/*
 * Holds changed flags and, when invoked with a Composer, calls MissingContentPreview with those
 * flags after setting their lowest bit, ignoring its own Int argument.
 */
package missing.document.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class IndexedComposable(
    @JvmField val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int): Unit {
        MissingContentPreview(composer, updateChangedFlags(changed or 0b1))
        return Unit
    }
}
