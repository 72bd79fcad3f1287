package app.capture8

import java.util.UUID

/**
 * The capture attempts' shared counts (CaptureController.store, one for the process): the current
 * session (its id and attempt number, SessionState) and the successes and failures recorded with
 * the attempt count of the capture that ended. A session lasts SessionState.timeoutMillis from its
 * first attempt; an attempt after that starts a new one.
 */
class EventsRegistry {
    @JvmField
    var session: SessionState = SessionState()

    var successes: Int = 0
        private set

    var failures: Int = 0
        private set

    /** A capture attempt starts: a new session when none is running or it timed out, else the next attempt number. */
    fun recordAttempt(attempts: Int) {
        val now = System.currentTimeMillis()
        val current = session
        if (current.token.isEmpty() || now - current.startedAt > current.timeoutMillis) {
            session = SessionState(attempts, now, UUID.randomUUID().toString(), 1)
        } else {
            current.attempts = attempts
            current.remaining += 1
        }
    }

    fun recordSuccess(attempts: Int) {
        successes += 1
        session.attempts = attempts
    }

    fun recordFailure(attempts: Int) {
        failures += 1
        session.attempts = attempts
    }
}
