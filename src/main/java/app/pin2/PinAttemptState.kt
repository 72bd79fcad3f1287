package app.pin2

/**
 * The back-off that the attempts made so far call for: the wait in minutes before the next PIN
 * attempt (0: none) and the attempts left before a longer one.
 */
class PinAttemptState(val attempts: Int, val state: PinSource)
