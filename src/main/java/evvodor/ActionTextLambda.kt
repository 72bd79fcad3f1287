/*
 * Replays a ButtonSpacer call with the two stored strings whenever Compose invokes it, ignoring
 * the changedBits passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package evvodor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ActionTextLambda(
    val firstText: String,
    val secondText: String,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedBits: Int,
    ) {
        // Bit 0 forces ButtonSpacer to run rather than skip.
        val flags = changed or 1
        ButtonSpacer(firstText, secondText, composer, updateChangedFlags(flags))
    }
}
