/*
 * Shows the portrait at the shared index through Avatar, with the faces test tag.
 */
package ui.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap

class FacesContent(
    private val portraits: List<ImageBitmap?>,
    private val currentIndex: MutableState<Int>,
    private val showFaces: Boolean,
    private val changed: Int,
) {

    @Composable
    operator fun invoke() {
        // An index outside the list gives null rather than throwing.
        val currentPortrait = portraits.getOrNull(currentIndex.value)
        Avatar(currentPortrait, showFaces, "FACES_TEST_TAG")
    }
}
