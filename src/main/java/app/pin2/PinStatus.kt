package app.pin2

import kotlinx.coroutines.runBlocking

/**
 * The live PIN status: the wallet's PIN policy (PinSettingsHolder) read together with the stored
 * attempt count and back-off start (PinStorage). Nothing is cached: every member reads the policy
 * and the stores when it is called.
 */
internal class PinStatus(
    private val holder: PinSettingsHolder,
    private val storage: PinStorage
) {
    /**
     * Digits of a new PIN: the policy's minimum length.
     */
    val pinLength: Int
        get() = holder.settings().pinConstraints.minLength

    /**
     * Attempts before the first back-off period (the first positive one); no limit
     * ([Int.MAX_VALUE]) when every period is zero.
     */
    fun maxAttempts(): Int {
        val firstBackoff = holder.settings().retryPolicy.backoffPeriod.indexOfFirst { it > 0 }
        return if (firstBackoff < 0) Int.MAX_VALUE else firstBackoff + 1
    }

    /**
     * Attempts left before the next back-off period, from the stored attempt count as the back-off
     * check counts them; no limit ([Int.MAX_VALUE]) when every period is zero.
     */
    val attemptsLeft: Int
        get() = when (val source = runBlocking { BackoffPeriod(holder, storage).getBackoffPeriod() }.state) {
            is PinSource.FixedLength -> source.attemptsLeft
            PinSource.AnyLength -> Int.MAX_VALUE
        }

    /**
     * The server time (in seconds) at which the running back-off started, 0 when none runs.
     */
    val serverTime: Int
        get() = (runBlocking { storage.getPinState().currentValue() } / 1000L).toInt()
}
