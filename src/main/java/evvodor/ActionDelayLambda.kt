/*
 * Replays a Header call from stored arguments whenever Compose invokes it, and ignores the
 * changedBits passed to invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package evvodor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ActionDelayLambda(
    val changed: Int,
    val flags: Int,
    val durationMillis: Long,
    val text: String,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedBits: Int,
    ) {
        // Setting bit 0 forces Header to run instead of skipping; flags passes through untouched.
        val changedFlags = changed or 1
        Header(text, durationMillis, composer, updateChangedFlags(changedFlags), flags)
    }
}
