/*
 * A (Composer, Int) function object that calls portraitItemWrapper with the captured text and
 * portrait item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/** Renders a portrait item by delegating to [portraitItemWrapper]. */
class UpdateDetailItem(
    private val text: String,
    private val item: model.ExtendedDataModel.PortraitItem,
    private val outerChanged: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The captured outerChanged, not the incoming changed, supplies the flags, with bit 0
        // turned on: 4 becomes 5 and 5 stays 5.
        val flags = updateChangedFlags(outerChanged or 1)
        portraitItemWrapper(text, item, composer, flags)
    }
}
