package execution

/** Runs a call where the network is needed and tells its outcome as an [ExecutionResult]. */
interface NetworkAwareExecutionFlow {
    suspend fun <T> execute(block: suspend () -> T): ExecutionResult<T>
}
