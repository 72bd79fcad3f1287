package app.pin

/**
 * Represents the current state of PIN verification attempts.
 */
sealed interface PinAttemptState {
    /**
     * Few attempts remain before blocking.
     *
     * @property count Number of remaining attempts
     */
    class RemainingAttempts(internal val count: Int) : PinAttemptState

    /** PIN entry is currently blocked. */
    object Blocked : PinAttemptState
}
