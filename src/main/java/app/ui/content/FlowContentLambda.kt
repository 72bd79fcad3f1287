/*
 * Wraps a flow-layout call as a two-argument function of a composer and change flags, so
 * FlowContent can be run again with the captured spacings, content and flags.
 */
package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

internal class FlowContentLambda(
    private val mainAxisSpacing: Dp,
    private val crossAxisSpacing: Dp,
    private val content: @Composable () -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer?,
        Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // The stored flags get their lowest bit set before updateChangedFlags; the changed
        // argument of invoke is not used.
        val updated = updateChangedFlags(this.changed or 1)
        FlowContent(
            mainAxisSpacing = mainAxisSpacing,
            crossAxisSpacing = crossAxisSpacing,
            content = content,
            composer = composer,
            changed = updated
        )
    }
}
