package app.wallet2

import app.logging.Logger2
import pelvator.CreateConfigurationRef

internal class PelvaTorHolder (
    private val initializer: CreateConfigurationRef
) : ClientScope {

    private val log by Logger2()

    /**
     * Starts as a failure so get() throws until initializeConfiguration succeeds.
     */
    private var state: GenerationResult = GenerationResult.Failure(WalletNotInitializedException())

    /**
     * Each call reruns the initializer and replaces the previous state, so a later failure
     * discards an earlier success.
     */
    override suspend fun initializeConfiguration(): GenerationResult {
        return try {
            val value = initializer()
            state = GenerationResult.Success(value)
            state
        } catch (exception: Exception) {
            log.error(exception) { }
            state = GenerationResult.Failure(exception)
            state
        }
    }

    override fun get(): PelvaTor {
        return when (val current = state) {
            is GenerationResult.Success -> {
                current.value
            }
            is GenerationResult.Failure -> {
                throw WalletInitializationException(current.exception)
            }
        }
    }
}
