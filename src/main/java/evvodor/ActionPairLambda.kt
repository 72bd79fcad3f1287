/*
 * Replays a HorizontalButtons call with two labels and two callbacks whenever Compose invokes it;
 * the changedBits given to invoke is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package evvodor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ActionPairLambda(
    val firstText: String,
    val secondText: String,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedBits: Int,
    ) {
        // Bit 0 forces the buttons to run rather than skip; the rest of the stored word passes
        // through updateChangedFlags.
        val flags = changed or 1
        HorizontalButtons(firstText, secondText, primaryAction, secondaryAction, composer, updateChangedFlags(flags))
    }
}
