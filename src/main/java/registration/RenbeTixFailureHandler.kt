/*
 * On an enrollment failure, removes the stored authKey and encKey entries, runs the database
 * cleanup on the IO dispatcher and logs whether it succeeded.
 */
package registration

import app.log.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenbeTixFailureHandler(
    private val registrations: MinutiaeStore,
    private val worker: FailedEnrollmentCleaner
) {

    private val log by Logging.logger()

    internal suspend fun handleFailure(e: Exception) {
        log

        // drop the stored registration entries
        registrations.authKey.remove()
        registrations.encKey.remove()

        val cleanEidWalletNeeded = worker.isCleanupNeeded()
        if (cleanEidWalletNeeded) {
            log
        }

        // The cleanup runs whatever isCleanupNeeded returned; that check only decides whether to
        // log.
        val result = withContext(Dispatchers.IO) {
            worker.cleanupDatabase()
        }
        when (result) {
            is Outcome.Failure -> log
            is Outcome.Success -> log
        }
    }
}
