/*
 * Replays a LockoutImage call for the stored imageRes whenever Compose invokes it, using the
 * stored change word rather than the changedBits passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package evvodor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ActionIndexLambda(
    val imageRes: Int,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedBits: Int,
    ) {
        // Bit 0 forces a rerun rather than a skip.
        val flags = changed or 1
        LockoutImage(imageRes, composer, updateChangedFlags(flags))
    }
}
