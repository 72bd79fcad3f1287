/*
 * Replays a SecondaryButton call with stored text, click callback and modifier whenever Compose
 * invokes it; the changedBits passed to invoke is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package evvodor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ClickableFooterLambda(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedBits: Int,
    ) {
        // Bit 0 forces the button to run rather than skip.
        val flags = changed or 1
        SecondaryButton(text, onClick, modifier, composer, updateChangedFlags(flags))
    }
}
