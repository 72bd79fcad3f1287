package app.domain

/**
 * The result of a complete flow.
 */
sealed interface Outcome {
    /** The flow succeeded. */
    object Succeeded : Outcome

    /** The flow was cancelled. */
    object Cancelled : Outcome

    /** The flow failed; [reason] describes what went wrong. */
    class Failed(val reason: Failure) : Outcome

    /** The flow was rejected; [reason] describes why. */
    class Rejected(val reason: Failure) : Outcome
}
