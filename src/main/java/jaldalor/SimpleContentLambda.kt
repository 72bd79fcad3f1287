@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jaldalor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda for JaldaLorLoading; it carries only the changed flags because the call
 * takes no other arguments.
 */
internal class SimpleContentLambda(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        JaldaLorLoading(
            p0,
            updateChangedFlags(changed or 1))
    }
}
