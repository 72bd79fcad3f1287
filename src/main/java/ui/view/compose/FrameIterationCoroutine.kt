package ui.view.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FrameIterationCoroutine(
    private val frames: List<*>,
    private val currentIndex: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {

    // Walks the frames forward to the last one, then backward to the first, forever.
    override suspend fun invoke(scope: CoroutineScope) {
        // Spreads one sweep over about a second: 4 frames give 250 ms per step. An empty list
        // has nothing to walk, so it returns at once.
        if (frames.isEmpty()) return
        val delayBetweenFrames = 1000 / frames.size
        var reversed = false
        delay(delayBetweenFrames.toLong())
        while (true) {
            when {
                currentIndex.value < frames.size - 1 && !reversed -> currentIndex.value += 1
                // At either end one tick only flips direction, so the end frames stay up for two
                // delays.
                currentIndex.value == frames.size - 1 && !reversed -> reversed = true
                currentIndex.value > 0 && reversed -> currentIndex.value -= 1
                else -> reversed = false
            }

            delay(delayBetweenFrames.toLong())
        }
    }
}
