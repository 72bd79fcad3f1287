package execution

/** Runs a call where the network is needed and tells its outcome as an [ExecutionResult]. */
interface NetworkAwareExecutionFlow {
    suspend fun <T> execute(block: suspend () -> T): ExecutionResult<T>

    /** Runs [request]'s call; a value its check finds refused is an [ExecutionResult.OperationFailure]. */
    suspend fun <T> execute(request: ExecutionRequest<T>): ExecutionResult<T> =
        when (val result = execute(request.block)) {
            is ExecutionResult.Success ->
                if (request.isRefused(result.value)) {
                    ExecutionResult.OperationFailure(ExecutionResult.OverrideError(result.value))
                } else {
                    result
                }
            else -> result
        }
}
