package missing.document.compose

import kotlin.Unit as M0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2 as p_2
import kotlin.jvm.internal.Lambda

/**
 * Runs MissingContentPreview again with the captured changed flags.
 */
class IndexedComposable(
    @JvmField val changed: Int,
) : Lambda<M0_2>(2), p_2<Composer, Int, M0_2> {

    override fun invoke(composer: Composer, ignored: Int): M0_2 {
        // Same flag handling as in ItemComposable: lowest bit set, incoming int ignored.
        MissingContentPreview(composer, updateChangedFlags(changed or 0b1))
        return M0_2
    }
}
