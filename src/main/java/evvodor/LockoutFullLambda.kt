/*
 * Rebuilds the full EvvoDor call from stored state each time Compose invokes it, so a restart sees
 * the same arguments, change words and mask as the first call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package evvodor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier as f_2
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for EvvoDor, keeping all twelve arguments, both changed words and the default
 * mask.
 */
class LockoutFullLambda(
    val testTag: String,
    val code: Int,
    val title: String,
    val modifier: f_2,
    val enabled: Boolean,
    val durationMillis: Long,
    val showProgress: Boolean,
    val subtitle: String,
    val message: String,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val content: (Composer, Int) -> Unit,
    val flags: Int,
    val extraFlags: Int,
    val mask: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The changedBits handed in is never read; every value comes from the fields.
     */
    override fun invoke(composer: Composer, changedBits: Int) {
        
        // Only the first change word gets bit 0, which forces EvvoDor to run; extraFlags goes
        // through updateChangedFlags without it, and mask passes through unchanged.
        val updatedFlags = updateChangedFlags(flags or 1)
        EvvoDor(
            testTag,
            code,
            title,
            modifier,
            enabled,
            durationMillis,
            showProgress,
            subtitle,
            message,
            primaryAction,
            secondaryAction,
            content,
            composer,
            updatedFlags,
            updateChangedFlags(extraFlags),
            mask
        )
    }
}
