/*
 * A (Composer, Int) function object that calls expandableAgeItemWrapper for the captured labeled
 * field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/** Recomposes [expandableAgeItemWrapper] for a labeled field. */
class UpdateFlagIndex(
    private val labeledField: model.LabeledField,
    private val index: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured index, with bit 0 set, is what updateChangedFlags receives, and the
        // incoming changed is ignored; for example, index 8 gives 9.
        val flags = updateChangedFlags(index or 1)
        expandableAgeItemWrapper(labeledField, composer, flags)
    }
}
