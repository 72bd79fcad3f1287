/*
 * Passes the frames and the shared mutable index to StartInfiniteTwoDirectionalListIteration each
 * time it composes, and draws nothing itself.
 */
package ui.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap

class FacesSelectorContent(
    private val frames: List<ImageBitmap?>,
    private val currentIndex: MutableState<Int>,
    private val changed: Int,
) {

    @Composable
    operator fun invoke() {
        StartInfiniteTwoDirectionalListIteration(frames, currentIndex)
    }
}
