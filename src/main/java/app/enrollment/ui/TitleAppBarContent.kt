/*
 * Reruns MidSdkAppBar.MidSdkTitleTopAppBar with the captured title and modifier so the composer
 * can restart that call on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.enrollment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class TitleAppBarContent(
    val title: String,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are unused; the captured mask gets its low bit set first.
        val updatedFlags = updateChangedFlags(changed or 1)
        MidSdkAppBar.MidSdkTitleTopAppBar(title, modifier, composer, updatedFlags, defaults)
    }
}
