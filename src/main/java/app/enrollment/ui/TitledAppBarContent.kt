/*
 * Reruns MidSdkAppBar.MidSdkErrorTopAppBar with the captured title, modifier and onClose callback
 * so the composer can restart that call on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.enrollment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TitledAppBarContent(
    val title: String,
    val modifier: Modifier,
    val onClose: () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are unused; the captured changed mask gets its low bit set first.
        MidSdkAppBar.MidSdkErrorTopAppBar(title, modifier, onClose, composer, updateChangedFlags(changed or 1), defaults)
    }
}
