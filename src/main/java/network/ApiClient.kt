package network

import execution.ApiGateway
import retry.RetryPolicy

/**
 * The enrollment screens' network executor (DialogNetworkAwareExecutionFlow): runs a call through the
 * API gateway under the retry policy handed in with it, and tells whether it went through or why not.
 */
class ApiClient(private val client: api.ApiClient) {

    suspend fun <T> execute(retryPolicy: RetryPolicy, block: suspend () -> T): ExecutionResult<T> =
        when (val result = ApiGateway(client, retryPolicy).execute(block)) {
            is execution.ExecutionResult.Success -> ExecutionResult.Success
            is execution.ExecutionResult.Failure -> ExecutionResult.Failure(result.cause)
        }
}
