package app.pin

/**
 * Exception thrown when PIN verification is blocked
 * @param nextAttemptTime Time at which the next verification attempt is allowed
 */
class PinBlockedException internal constructor(internal val nextAttemptTime: Long) : PinException("PIN verification is blocked")
