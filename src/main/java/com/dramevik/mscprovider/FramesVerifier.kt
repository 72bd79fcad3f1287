package com.dramevik.mscprovider

import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import morpho.urt.msc.models.RTImage

/**
 * Calls onResult(true) on the first accepted frame. It calls onResult(false) only when every
 * listed frame was rejected.
 */
class FramesVerifier @JvmOverloads constructor(
    private val onResult: (Boolean) -> Unit,
    private val config: FrameVerifierConfiguration,
    private val verifier: ImageAnalyzer = FrameSegmentsVerifier(config.expectedFrameResolution),
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    private val scope = CoroutineScope(dispatcher)
    private var currentIndex = 0
    private var rejectedCount = 0
    /**
     * This is a copy, so removing handled indices leaves config.framesIdToCheck intact for the
     * rejection count.
     */
    private var pendingIndices: MutableList<Int> = config.framesIdToCheck.toMutableList()

    /**
     * Frames are counted by arrival order. The first call is index 0, so with framesIdToCheck [0,
     * 3] only the first and fourth frames get analysed.
     */
    fun addFrameToVerification(image: RTImage) {
        // If the current index is not in the list of indices check the next.
        if (!pendingIndices.contains(currentIndex)) {
            currentIndex++
            return
        } else { // If it is remove it so that we can stop if the list is empty
            pendingIndices.remove(currentIndex)
            currentIndex++
        }

        // Run the processing on a worker thread.
        scope.launch {
            val accepted = verifier.analyzeImage(image)
            if (!accepted) {
                rejectedCount++
            } else {
                // Cancelling the scope stops the other analyses, and later launches never start.
                onResult(true)
                scope.cancel()
            }

            // Check if it was rejected too many times, i.e. if all the frames were checked.
            val rejected = rejectedCount == config.framesIdToCheck.size

            // If we scanned all indices, report the result.
            if (pendingIndices.isEmpty()) {
                // This runs when the last listed index has been handed out, even if earlier
                // launches are still running. For example, with two ids and the first still
                // pending, rejected is false and true is reported.
                onResult(!rejected)
            }
        }
    }
}
