/*
 * Replays a LockoutInfo call with its five stored arguments, including the k_2 scope and the
 * modifier held in message, whenever Compose invokes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package evvodor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import L.k_2
import androidx.compose.ui.Modifier as f_2
import kotlin.jvm.internal.Lambda

class ActionModifierLambda(
    val scope: k_2,
    val code: Int,
    val title: String,
    val durationMillis: Long,
    val message: f_2,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedBits: Int,
    ) {
        // Setting bit 0 forces LockoutInfo to run; the changedBits argument of invoke plays no
        // part.
        val flags = changed or 1
        LockoutInfo(scope, code, title, durationMillis, message, composer, updateChangedFlags(flags))
    }
}
