package execution

import api.ApiClient
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import retry.RetryPolicy

/**
 * The network executor of the API's calls (named api.ApiGateway, network.ApiGateway and
 * execution.ApiGateway by its callers): runs a call made with [client]'s services and tells its
 * outcome by [ContextAdapter]'s rules (an I/O error is [ExecutionResult.NetworkFailure], any other
 * exception a [ExecutionResult.Failure], a cancelled coroutine stays cancelled). A call that breaks
 * off on the network is tried again as [retryPolicy] allows: at most its maxAttempts in all, waiting
 * its intervals between attempts, while its shouldRetry answers true and its timeoutMillis since the
 * first attempt have not run out (0 sets no time limit, as EnrollmentParams' policy has it).
 */
class ApiGateway(
    val client: ApiClient,
    private val retryPolicy: RetryPolicy,
) : NetworkAwareExecutionFlow {

    override suspend fun <T> execute(block: suspend () -> T): ExecutionResult<T> {
        val settings = retryPolicy.config
        val start = System.currentTimeMillis()
        var attempt = 0
        while (true) {
            attempt++
            try {
                return ExecutionResult.Success(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                if (attempt >= settings.maxAttempts ||
                    settings.timeoutMillis > 0 && System.currentTimeMillis() - start >= settings.timeoutMillis ||
                    !retryPolicy.shouldRetry()
                ) {
                    return ExecutionResult.NetworkFailure
                }
                val intervals = settings.intervals
                if (intervals.isNotEmpty()) {
                    delay(intervals[minOf(attempt - 1, intervals.size - 1)].toLong())
                }
            } catch (e: Exception) {
                return ExecutionResult.Failure(e)
            }
        }
    }
}
