package app.ui.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import data.RealIdDatabase
import model.EntityContinuation
import model.TransferParams

/**
 * Composable-call lambda `(Composer, Int) -> Unit` that invokes [MidTextText] again with the
 * captured inputs.
 *
 * [flags] is passed on with bit 0 set (`flags or 0x01`).
 */
class ComposableCallLambda(
    val text: String,
    val modifier: Modifier,
    val value: Long,
    val style: RealIdDatabase,
    val entity: EntityContinuation,
    val content: (TransferParams) -> Unit,
    val flags: Int,
    val mask: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores the incoming changed value and sends the captured flags with bit 0 set through
     * updateChangedFlags, so the re-invoked call runs with those flags instead of reusing a
     * skipped result.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Passes every captured input unchanged, so the re-invoked call matches the original
        // call's arguments.
        MidTextText(
            text = text,
            modifier = modifier,
            value = value,
            style = style,
            entity = entity,
            content = content,
            composer = composer,
            changed = updateChangedFlags(flags or 0x01),
            mask = mask,
        )
    }
}
