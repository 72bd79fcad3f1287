package execution

import app.lifecycle.NoNetworkException
import app.network.ConnectivityChecker
import kotlinx.coroutines.CancellationException

/**
 * Runs a call of the enrollment engine and hands back its outcome instead of throwing: a call made
 * without network, or stopped for the lack of it, is [ExecutionResult.Cancelled].
 */
class ContextAdapter(private val connectivity: ConnectivityChecker) {

    suspend fun <T> execute(block: suspend () -> T): ExecutionResult<T> {
        if (!connectivity.isConnected()) {
            return ExecutionResult.Cancelled
        }
        return try {
            ExecutionResult.Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: NoNetworkException) {
            ExecutionResult.Cancelled
        } catch (e: Throwable) {
            ExecutionResult.Failure(e)
        }
    }
}
