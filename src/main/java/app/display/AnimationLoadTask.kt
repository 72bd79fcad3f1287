/*
 * Shows a decoded still frame on the main thread first, then builds the animation, swaps it in and
 * starts it there.
 */
package app.display

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AnimatedImageView.loadAnimationTask() {
    val bitmap = decodeFrame(imageBytes)
    withContext(Dispatchers.Main) { setImageDrawable(bitmap) }
    val drawable = buildAnimation()
    withContext(Dispatchers.Main) {
        setImageDrawable(drawable)
        drawable.start()
    }
}
