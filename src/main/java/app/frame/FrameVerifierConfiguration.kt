/*
 * Pairs the frame ids to check with the resolution those frames should have.
 */
package app.frame

data class FrameVerifierConfiguration(
    val framesIdToCheck: List<Int>,
    val expectedFrameResolution: Resolution
)
