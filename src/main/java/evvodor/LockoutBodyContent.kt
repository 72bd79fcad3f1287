package evvodor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.draw.FullScreenCircularIndicator
import L.k0_2
import androidx.compose.ui.Modifier as f_2
import kotlin.jvm.internal.Lambda

/**
 * Body lambda that shows a progress indicator or the lockout content, based on showProgress.
 */
class LockoutBodyContent(
    val showProgress: Boolean,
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
    val extraFlags: Int
) : Lambda<Unit>(3), (k0_2, Composer, Int) -> Unit {
    override fun invoke(scope: k0_2, composer: Composer, changedBits: Int) {
        
        // Skips only when the scope bits report no change and the composer allows skipping.
        if ((changedBits and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1761997468, changedBits, -1, "com.dramevik.mobileid.ui.compose.evvodor.EvvoDor.<anonymous> (EvvoDor.kt:48)")
            }
            if (showProgress) {
                // Each branch opens its own replaceable group with a different key, so switching
                // branches replaces the slot contents instead of reusing them.
                composer.startReplaceableGroup(-2037476684)
                FullScreenCircularIndicator(composer, 0)
            } else {
                composer.startReplaceableGroup(-2037476617)
                
                // Moves the page's changed bits into the parameter slots of LockoutContent
                val shifted3 = flags shr 3
                // Each shift moves a group of three bit slots left, because LockoutContent takes
                // its parameters in a different order than EvvoDor.
                val shifted6 = flags shr 6
                val shifted9 = flags shr 9
                // The secondaryAction bits come from extraFlags in slot 0, shifted into slot 7; the
                // enabled bits move from slot 4 to slot 8.
                val packedFlags = (shifted3 and 0xe) or (shifted3 and 0x70) or (shifted3 and 0x380) or
                    (shifted6 and 0x1c00) or (shifted9 and 0xe000) or (shifted9 and 0x70000) or
                    (shifted9 and 0x380000) or ((extraFlags shl 21) and 0x1c00000) or
                    ((flags shl 12) and 0xe000000)
                LockoutContent(code, title, modifier, durationMillis, subtitle, message, primaryAction, secondaryAction, enabled, composer, packedFlags, 0)
            }
            // Closes whichever group the branch opened, so both paths stay balanced.
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
