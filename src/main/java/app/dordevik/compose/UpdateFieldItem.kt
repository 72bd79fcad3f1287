/*
 * A (Composer, Int) function object that calls textItemContent with the captured text and field
 * item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/** Renders a field item by delegating to [textItemContent]. */
class UpdateFieldItem(
    private val text: String,
    private val item: model.ExtendedDataModel.FieldItem,
    private val outerChanged: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Adding 1 and subtracting the low bit sets bit 0 just as "or 1" would: 6 gives 7, and 7
        // stays 7.
        val flags = updateChangedFlags(outerChanged + 1 - (outerChanged and 1))
        textItemContent(text, item, composer, flags)
    }
}
