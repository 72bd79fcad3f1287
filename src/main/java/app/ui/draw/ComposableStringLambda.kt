/*
 * Captures one MidTextSubtitleText call so it can be repeated with the same inputs, with only the
 * Composer varying between runs.
 */
package app.ui.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import data.RealIdDatabase

/**
 * Composable-call lambda `(Composer, Int) -> Unit` that invokes [MidTextSubtitleText] again
 * with the captured inputs.
 */
class ComposableStringLambda(
    val text: String,
    val modifier: Modifier,
    val value: Long,
    val style: RealIdDatabase,
    val flags: Int,
    val mask: Int,
) : (Composer, Int) -> Unit {
    /**
     * Disregards changed: bit 0 is set on the captured flags (0x02 becomes 0x03), then
     * updateChangedFlags runs; mask is forwarded as is.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MidTextSubtitleText(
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
