/*
 * A (Composer, Int) function object that calls expandableButtonWrapper with the captured expanded
 * flag and click callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/** Recomposes [expandableButtonWrapper] with its expanded flag and click callback. */
class UpdateFlaggedIndex(
    private val expanded: Boolean,
    private val index: Int,
    private val onClick: Function0<Unit>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from index with bit 0 set, so 2 becomes 3; the incoming changed is not
        // consulted.
        val flags = updateChangedFlags(index or 1)
        expandableButtonWrapper(expanded, onClick, composer, flags)
    }
}
