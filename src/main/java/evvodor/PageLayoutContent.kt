/*
 * Replays a LockoutContent call with nine stored arguments whenever Compose invokes it, ignoring
 * the changedBits it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package evvodor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier as f_2
import kotlin.jvm.internal.Lambda

class PageLayoutContent(
    val code: Int,
    val title: String,
    val modifier: f_2,
    val durationMillis: Long,
    val subtitle: String,
    val message: String,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val enabled: Boolean,
    val flags: Int,
    val extraFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedBits: Int,
    ) {
        // Only flags gains bit 0, which forces LockoutContent to run, and only flags goes through
        // updateChangedFlags; extraFlags is passed as the last argument exactly as stored.
        val updatedFlags = flags or 1
        LockoutContent(code, title, modifier, durationMillis, subtitle, message, primaryAction, secondaryAction, enabled, composer, updateChangedFlags(updatedFlags), extraFlags)
    }
}
