package policy

import java.util.concurrent.atomic.AtomicInteger

/**
 * The app's [FacePolicy]: counts the face checks recorded as failed while the app runs; once
 * [maxAttempts] are counted, no further attempt is allowed.
 */
internal class FaceAttemptPolicy(private val maxAttempts: Int = MAX_ATTEMPTS) : FacePolicy {

    private val failures = AtomicInteger()

    override suspend fun recordFailure() {
        failures.incrementAndGet()
    }

    /** Counts this failed check too, then answers whether another attempt may follow. */
    override suspend fun checkAttempt(): AttemptDecision =
        if (failures.incrementAndGet() >= maxAttempts) AttemptDecision.Blocked else AttemptDecision.Allowed

    companion object {
        const val MAX_ATTEMPTS = 3
    }
}
