@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package jaldalor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that re-runs JaldaLorDialogContent with the captured title, info and
 * dismiss callback when its scope recomposes.
 */
internal class DialogContentLambda(
    private val title: String,
    private val info: SignedUpdateInfo,
    private val onDismiss: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        JaldaLorDialogContent(title, info, onDismiss, p0, updateChangedFlags(changed or 1))
    }
}
