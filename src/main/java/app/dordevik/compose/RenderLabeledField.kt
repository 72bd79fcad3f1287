/*
 * A (Composer, Int) function object that calls labelWrapper with the captured config, text and
 * modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dordevik.compose

import L.x0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** Renders a [labelWrapper] using captured properties. */
class RenderLabeledField(
    private val labelConfig: x0_2,
    private val text: String,
    private val modifier: Modifier,
    private val changedA: Int,
    private val changedB: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Only changedA gets bit 0 set and passes through updateChangedFlags. changedB goes on
        // unchanged as the second flags word, and the incoming changed is ignored.
        val flags = updateChangedFlags(changedA or 1)
        labelWrapper(labelConfig, text, modifier, composer, flags, changedB)
    }
}
