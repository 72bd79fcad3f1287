package execution

import app.network.ConnectivityChecker
import java.io.IOException
import kotlinx.coroutines.CancellationException

/**
 * Runs a call only while the device has a network (the [ConnectivityChecker] tells): with none, or when
 * the call breaks off on an I/O error, the outcome is [ExecutionResult.NetworkFailure]; any other
 * exception is a [ExecutionResult.Failure]. A cancelled coroutine stays cancelled.
 */
class ContextAdapter(private val connectivity: ConnectivityChecker) : NetworkAwareExecutionFlow {
    override suspend fun <T> execute(block: suspend () -> T): ExecutionResult<T> {
        if (!connectivity.isConnected()) return ExecutionResult.NetworkFailure
        return try {
            ExecutionResult.Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            ExecutionResult.NetworkFailure
        } catch (e: Exception) {
            ExecutionResult.Failure(e)
        }
    }
}
