package policy

import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's [FacePolicy]: counts the face checks that failed since the last one passed; once
 * [maxAttempts] are counted, no further attempt is allowed.
 */
internal class FaceAttemptPolicy(private val maxAttempts: Int = MAX_ATTEMPTS) : FacePolicy {

    private val failures = AtomicInteger()

    /** Counts this failed check too, then answers whether another attempt may follow. */
    override suspend fun checkAttempt(): AttemptDecision =
        if (failures.incrementAndGet() >= maxAttempts) AttemptDecision.Blocked else AttemptDecision.Allowed

    /** A passed face check clears the failures counted so far. */
    override suspend fun reset() {
        failures.set(0)
    }

    companion object {
        const val MAX_ATTEMPTS = 3
    }
}
