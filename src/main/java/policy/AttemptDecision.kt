package policy

/**
 * FacePolicy's answer for the next face attempt.
 */
internal sealed interface AttemptDecision {
    object Allowed : AttemptDecision

    object Blocked : AttemptDecision
}
