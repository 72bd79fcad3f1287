/*
 * Decides the next outcome of a polled NFC step from a validation state. Non-empty options are
 * returned as a list. A set payload clears the stored remote step and cancels. Otherwise it waits
 * the configured delay, counts the attempt and fails until the retry limit is reached.
 */
package registration

import app.auth2.Payload
import app.log.Logging
import app.logging.LoggerProvider
import kotlinx.coroutines.delay
import nfc.enrollment.storage.NfcEnrollmentStorage
import registration.NfcStepOutcome.CancelledOutcome
import registration.NfcStepOutcome.EmptyOutcome
import registration.NfcStepOutcome.FailedOutcome
import registration.NfcStepOutcome.ListOutcome

class NfcStepDelayHandler(
    private val transactionRepository: NfcEnrollmentStorage,
) {
    private val logProvider: LoggerProvider = Logging.DEFAULT.create()
    private val log by logProvider

    suspend fun handle(state: ValidationState, config: RetryPolicy): NfcStepOutcome = when {
        state.options.isNotEmpty() -> ListOutcome(state.options)
        state.payload != Payload.NOT_SET -> {
            transactionRepository.clearRemoteStep()
            CancelledOutcome
        }
        else -> {
            log.debug { "Waiting ${config.delayMillis} milliseconds before next check." }
            delay(config.delayMillis)
            transactionRepository.incrementCheckRemoteStep()
            when {
                // Once the stored attempt count reaches maxRetries, for example 3 of 3, polling
                // ends with EmptyOutcome instead of FailedOutcome.
                transactionRepository.getCheckIpvStepAttempts() >= config.maxRetries -> {
                    log.debug { "Number of attempts was max reached." }
                    EmptyOutcome
                }
                else -> FailedOutcome
            }
        }
    }
}
