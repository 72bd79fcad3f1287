package app.wallet2

import app.log3.LoggerFactory

internal class PelvaTorHolder (
    private val initializer: suspend () -> PelvaTor
) : ClientScope {

    private val log by LoggerFactory.createLogger()

    /**
     * Starts as a failure so get() throws until fetch succeeds.
     */
    private var state: FetchResult = FetchResult.Failure2(WalletNotInitializedException())

    /**
     * Each call reruns the initializer and replaces the previous state, so a later failure
     * discards an earlier success.
     */
    override suspend fun fetch(): FetchResult {
        return try {
            val value = initializer()
            state = FetchResult.Success2(value)
            state
        } catch (exception: Exception) {
            log.e(exception) { null }
            state = FetchResult.Failure2(exception)
            state
        }
    }

    override fun get(): PelvaTor {
        return when (val current = state) {
            is FetchResult.Success2 -> {
                current.pelvaTor
            }
            is FetchResult.Failure2 -> {
                throw WalletInitializationException(current.reason)
            }
        }
    }
}
