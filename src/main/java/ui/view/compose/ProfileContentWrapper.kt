/*
 * Holds the arguments for ProfileAnimatedFaceContent and forwards five of them, in the order it
 * declares, each time the object is invoked inside composition.
 */
package ui.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

class ProfileContentWrapper(
    private val name: String,
    private val frames: List<ImageBitmap?>,
    private val showPortraits: Boolean,
    private val modifier: Modifier,
    private val changed: Boolean,
    private val changedFlags: Int,
    private val defaultMask: Int,
) {

    @Composable
    operator fun invoke() {
        ProfileAnimatedFaceContent(name, frames, showPortraits, modifier, changed)
    }
}
