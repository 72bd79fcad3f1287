package app.feedback2

import capture.distance.FingerDistanceState

/**
 * Mapper which give a suggestion about the position of the fingers depending on the distance
 * between the fingers and the camera which is characterize by the [FingerDistanceState].
 *
 * @param state [FingerDistanceState] describing the measured distance between the fingers and
 * the camera.
 * @return a string message suggesting how to move the fingers, empty when the distance
 * is optimal.
 */
object FingerMessageMapper : (FingerDistanceState) -> String {
    /**
     * Exhaustive over the enum, so adding a new state fails to compile until it gets a message
     * here.
     */
    override fun invoke(state: FingerDistanceState): String =
        when (state) {
            FingerDistanceState.TOO_FAR -> "Move your fingers closer"
            FingerDistanceState.TOO_CLOSE -> "Move your fingers further"
            // An empty string means no suggestion, so callers should treat it as nothing to show.
            FingerDistanceState.OPTIMAL -> ""
        }
}
