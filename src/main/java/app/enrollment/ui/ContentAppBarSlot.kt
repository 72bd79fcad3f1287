/*
 * Reruns MidSdkAppBar.MidSdkTopAppBarNavigation with the captured title, modifier, navigation
 * content and optional onClick, so the composer can restart that call on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.enrollment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentAppBarSlot(
    val title: String,
    val modifier: Modifier,
    val content: (Composer, Int) -> Unit,
    val onClick: (() -> Unit)?,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; the captured changed mask gets its low bit set before
        // updateChangedFlags.
        MidSdkAppBar.MidSdkTopAppBarNavigation(
            title, modifier, content, onClick, composer, updateChangedFlags(changed or 1), defaults
        )
    }
}
