package app.feedback2

import capture.distance.FingerDistanceState
import ui.AccessibilityInfo

/**
 * Object defining default messages associated to an [AccessibilityInfo]
 * which can be used in [FeedbackDispatcher.onShowFeedback]
 */
object FeedbackMessages {
    /**
     * Default feedback message mapper.
     * Expects an [AccessibilityInfo] that will be matched to a given message.
     */
    val faceInfoMessage: (AccessibilityInfo) -> String = FaceInfoMessageMapper

    /**
     * Feedback message mapper during a challenge.
     * Expects an [AccessibilityInfo] that will be matched to a challenge dedicated message.
     */
    val challengeMessage: (AccessibilityInfo) -> String = ChallengeMessageMapper

    /**
     * Feedback message mapper during a face good position.
     * Expects an [AccessibilityInfo] that will be matched to a neutral message.
     */
    val goodPositionMessage: (AccessibilityInfo) -> String = GoodPositionMessageMapper

    /**
     * Feedback message mapper for centering the user.
     * Expects an [AccessibilityInfo] that will be matched to a face centering message.
     */
    val centerMessage: (AccessibilityInfo) -> String = CenterMessageMapper

    /**
     * Feedback message mapper for suggesting fingers to move depending on the distance from
     * the camera.
     */
    val fingerMessage: (FingerDistanceState) -> String = FingerMessageMapper
}
