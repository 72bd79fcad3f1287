/*
 * Reruns MidSdkAppBar.MidSdkTopAppBar from the title, modifier and both action callbacks captured
 * at construction, so the composer can restart that call on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.enrollment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ActionsAppBarContent(
    val title: String,
    val modifier: Modifier,
    val firstAction: () -> Unit,
    val secondAction: () -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; the captured changed mask is used instead, with its low
        // bit set before updateChangedFlags.
        MidSdkAppBar.MidSdkTopAppBar(
            title, modifier, firstAction, secondAction, composer, updateChangedFlags(changed or 1), defaults
        )
    }
}
