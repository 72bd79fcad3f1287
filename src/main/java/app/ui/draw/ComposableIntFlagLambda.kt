package app.ui.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Composable-call lambda `(Composer, Int) -> Unit` that invokes [MidTextError] again with the
 * captured text and modifier.
 */
class ComposableIntFlagLambda(
    val text: String,
    val modifier: Modifier,
    val flags: Int,
    val mask: Int,
) : (Composer, Int) -> Unit {
    /**
     * Drops the incoming changed value and sends the captured flags or 0x01 through
     * updateChangedFlags, so a flags value of 0 arrives as 1.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MidTextError(
            text = text,
            modifier = modifier,
            composer = composer,
            changed = updateChangedFlags(flags or 0x01),
            mask = mask,
        )
    }
}
