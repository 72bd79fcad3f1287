package app.pin2

/**
 * What the PIN screen may offer after a backoff check: any number of attempts, or a fixed number
 * left before the next backoff period.
 */
sealed class PinSource {
    object AnyLength : PinSource()

    class FixedLength(val attemptsLeft: Int) : PinSource()
}
