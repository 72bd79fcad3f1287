/*
 * Holds a label, a value, an optional modifier and two masks; calling it with a Composer and an
 * int reruns rowItem with them and the given Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** Recomposes [rowItem] with the captured label, value, modifier and default mask. */
class LabeledRowLambda(
    val label: String,
    val value: String,
    val modifier: Modifier?,
    val mask: Int,
    val _default: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val forced = updateChangedFlags(mask or 1)
        // The modifier may be null, and _default is forwarded as captured, while mask is rewritten
        // first.
        rowItem(label, value, modifier, composer, forced, _default)
    }
}
