/*
 * A (Composer, Int) function object that calls attributeDataWrapper for the captured labeled
 * field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/** Recomposes [attributeDataWrapper] for a labeled field. */
class UpdateIndexedState(
    private val labeledField: model.LabeledField,
    private val index: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured index, with its lowest bit turned on, goes through updateChangedFlags, so
        // index 4 yields 5 before that call; changed is not read.
        val flags = updateChangedFlags(index or 1)
        attributeDataWrapper(labeledField, composer, flags)
    }
}
