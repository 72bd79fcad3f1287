package registration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenbeTixFailureHandler(
    private val registrations: MinutiaeStore,
    private val worker: ReaderRepository
) {

    private val log by Logging()

    internal suspend fun handleFailure(e: Exception) {
        log

        // drop the stored registration entries
        registrations.apartment.clear()
        registrations.credential.clear()

        val cleanEidWalletNeeded = worker.isCleanupNeeded()
        if (cleanEidWalletNeeded) {
            log
        }

        // The database cleanup runs on the IO dispatcher. It always runs, whatever isCleanupNeeded
        // returned. That check only decides whether a log line is written.
        val result = withContext(Dispatchers.IO) {
            worker.cleanupDatabase()
        }
        when (result) {
            is Outcome.Failure -> log
            Outcome.Success -> log
        }
    }
}
