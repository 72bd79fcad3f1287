package app.pin2

// Replaces the retry counter with one reset to zero.
class RetryClearContinuation : suspend (PinAttemptCounter) -> PinAttemptCounter {
    /**
     * The previous counter is ignored, so any stored attempt count is discarded.
     */
    override suspend fun invoke(current: PinAttemptCounter): PinAttemptCounter {
        return PinAttemptCounter(0)
    }
}
