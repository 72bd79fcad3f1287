/*
 * Draws one portrait, which may be null, through Avatar with the portrait test tag and
 * showPortrait passed unchanged.
 */
package ui.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap

class PortraitContent(
    private val portrait: ImageBitmap?,
    private val showPortrait: Boolean,
    private val changed: Int,
) {

    @Composable
    operator fun invoke() {
        Avatar(portrait, showPortrait, "PORTRAIT_TEST_TAG")
    }
}
