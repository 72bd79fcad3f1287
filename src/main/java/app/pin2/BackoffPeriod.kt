/*
 * Derives the current backoff delay and a PinSource from the stored retry count and the configured
 * interval list, and returns them together as a PinAttemptState.
 */
package app.pin2

internal class BackoffPeriod(
    private val pinRepository: PinSettingsHolder,
    private val attemptsProvider: PinStorage
) {
    suspend fun getBackoffPeriod(): PinAttemptState {
        val attemptsCount = attemptsProvider.getPinConfig().getRetryCount()

        val limits = pinRepository.settings().retryPolicy.backoffPeriod
        val (attemptsTaken, intervals) = Pair(attemptsCount, limits)

        // A count of 0 means no delay, and counts beyond the list reuse its last entry, so with
        // [0, 30] a count of 5 gives 30.
        val backoff =
            if (attemptsTaken == 0) 0
            else if (attemptsTaken > intervals.size) intervals.last()
            else intervals[attemptsTaken - 1]

        val lastLevelElementsOverZero = intervals.all { it == 0 }
        val pinSource = when {
            lastLevelElementsOverZero -> PinSource.AnyLength
            attemptsTaken > intervals.size -> PinSource.FixedLength(0)
            else -> {
                // Falls back to 0 when no level from the current one on has a positive interval
                val attemptsLeft = try {
                    // With intervals [0, 0, 30, 60] and a count of 1, the first index from 0
                    // holding a positive value is 2, so attemptsLeft is (2 + 1) - 1 = 2.
                    val nextLevelStart = intervals.indices.first { index ->
                        index >= attemptsTaken - 1 && intervals[index] > 0
                    }
                    (nextLevelStart + 1) - attemptsTaken
                } catch (e: Exception) {
                    0
                }
                PinSource.FixedLength(attemptsLeft)
            }
        }

        return PinAttemptState(
            backoff,
            pinSource
        )
    }
}
