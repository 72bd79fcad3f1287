/*
 * Replays a Message call with the stored modifier, named message, using its own change word
 * instead of the changedBits given to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package evvodor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier as f_2
import kotlin.jvm.internal.Lambda

class ModifierIndexLambda(
    val message: f_2,
    val flags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedBits: Int,
    ) {
        // Bit 0 forces Message to run rather than skip.
        val updatedFlags = flags or 1
        Message(message, composer, updateChangedFlags(updatedFlags))
    }
}
