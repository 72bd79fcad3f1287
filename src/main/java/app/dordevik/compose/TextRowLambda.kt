/*
 * Holds a label, a value and a flag mask; calling it with a Composer and an int reruns
 * drawColumnItem with them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/** Recomposes [drawColumnItem] with the captured label, value and changed flags. */
class TextRowLambda(
    val label: String,
    val value: String,
    val mask: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Each call starts from the captured mask, not from changed, so changed has no effect.
        val forced = updateChangedFlags(mask or 1)
        drawColumnItem(label, value, composer, forced)
    }
}
