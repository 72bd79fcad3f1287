package network

/**
 * The state of a network-aware call: still running, done, or failed with its error.
 */
sealed class ExecutionResult<out T> {
    object Loading : ExecutionResult<Nothing>()

    object Success : ExecutionResult<Nothing>()

    class Failure(val error: Throwable) : ExecutionResult<Nothing>()
}
