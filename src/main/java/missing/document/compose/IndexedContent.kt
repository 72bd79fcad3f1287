/*
 * Restart lambda for spacer that uses its spacing value as changed flags, so 4 becomes 5 before
 * updateChangedFlags.
 */
package missing.document.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class IndexedContent constructor(
    private val spacing: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(p1: Composer, p2: Int) {
        spacer(p1, updateChangedFlags(spacing or 1))
    }
}
