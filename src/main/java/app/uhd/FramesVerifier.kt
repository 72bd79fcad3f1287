/*
 * Counts incoming frames by arrival order and verifies only those whose position is listed in the
 * configuration, each on a coroutine in its own scope. The first frame that passes reports true
 * and cancels the scope. Once every listed position has been handed over, it reports whether fewer
 * than all listed frames were rejected.
 */
package app.uhd

import app.verify.FrameVerifierConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import morpho.urt.msc.models.RTImage

class FramesVerifier @JvmOverloads constructor(
    private val onFramesVerified: (Boolean) -> Unit,
    private val configuration: FrameVerifierConfig,
    private val verifier: FrameVerifier = FrameSegmentsVerifier(configuration.resolution),
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    private val scope: CoroutineScope = CoroutineScope(dispatcher)

    private var frameIdx = 0
    private val framesToVerify: MutableList<Int> = ArrayList(configuration.frameIndices)

    private var framesRejected = 0

    fun addFrameToVerification(frame: RTImage) {
        // With positions [2, 5], frames 0, 1, 3 and 4 only advance the counter.
        if (frameIdx !in framesToVerify) {
            frameIdx++
            return
        }
        framesToVerify.remove(frameIdx)
        frameIdx++

        scope.launch {
            if (!verifier.verify(frame)) {
                framesRejected++
            } else {
                onFramesVerified(true)
                scope.cancel()
            }

            val accepted = framesRejected != configuration.frameIndices.size

            if (framesToVerify.isEmpty()) {
                onFramesVerified(accepted)
            }
        }
    }

}
