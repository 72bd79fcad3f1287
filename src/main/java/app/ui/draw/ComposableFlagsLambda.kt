/*
 * Captures one MidTextHeaderText call's text, modifier, value and style so the call can be
 * repeated against a supplied Composer.
 */
package app.ui.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import data.RealIdDatabase

/**
 * Composable-call lambda `(Composer, Int) -> Unit` that invokes [MidTextHeaderText] again with
 * the captured inputs.
 */
class ComposableFlagsLambda(
    val text: String,
    val modifier: Modifier,
    val value: Long,
    val style: RealIdDatabase,
    val flags: Int,
    val mask: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed parameter is unused; only the captured flags, with bit 0 forced on (0x00 becomes
     * 0x01), reach updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MidTextHeaderText(
            text = text,
            modifier = modifier,
            value = value,
            style = style,
            composer = composer,
            changed = updateChangedFlags(flags or 0x01),
            mask = mask,
        )
    }
}
