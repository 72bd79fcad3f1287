/*
 * Builds a PelvaTor through a suspend initializer and remembers the last outcome. get only returns
 * a value after fetch has succeeded.
 */
package app.wallet2

import app.log3.LoggerFactory

internal class PelvaTorHolder (
    private val initializer: suspend () -> PelvaTor
) : ClientScope {

    private val log by LoggerFactory.createLogger()

    /**
     * Starts as a failure so get() throws until fetch succeeds.
     */
    private var state: FetchResult = FetchResult.Failure(WalletNotInitializedException())

    /**
     * Each call reruns the initializer and overwrites the stored state, so a later failure
     * replaces an earlier success.
     */
    override suspend fun fetch(): FetchResult {
        return try {
            val value = initializer()
            state = FetchResult.Success(value)
            state
        } catch (exception: Exception) {
            log.e(exception) { null }
            state = FetchResult.Failure(exception)
            state
        }
    }

    override fun get(): PelvaTor {
        return when (val current = state) {
            is FetchResult.Success -> {
                current.pelvaTor
            }
            is FetchResult.Failure -> {
                // Wraps the stored cause, which is WalletNotInitializedException until the first
                // fetch runs.
                throw WalletInitializationException(current.reason)
            }
        }
    }
}
