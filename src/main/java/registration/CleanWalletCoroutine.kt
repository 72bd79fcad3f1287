/*
 * Runs as a suspend function over a scope to wipe wallet state, and reports the outcome as a
 * CleanupResult rather than throwing.
 */
package registration

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class CleanWalletCoroutine(
    private val renbeTixCleaner: RenbeTixCleaner,
) : suspend (CoroutineScope) -> CleanupResult {

    override suspend fun invoke(coroutineScope: CoroutineScope): CleanupResult {
        renbeTixCleaner.log.info("Clearing wallet")
        // The steps run in order (lock the wallet, then clear both caches), so a throw at any step
        // skips the steps after it.
        return try {
            renbeTixCleaner.wallet.lock()
            renbeTixCleaner.cache.clear()
            renbeTixCleaner.walletCache.clear()
            CleanupResult.Success
        } catch (c: CancellationException) {
            renbeTixCleaner.log.warning(c)
            CleanupResult.Failure(c)
        } catch (e: Exception) {
            renbeTixCleaner.log.warning(Exception("Unable to clear wallet", e))
            // The logged exception keeps the cause, but the returned Failure holds a new exception
            // without it.
            CleanupResult.Failure(Exception("Unable to clear wallet"))
        }
    }
}
