package execution

/**
 * A call to run through a [NetworkAwareExecutionFlow] together with the server's own refusal check:
 * [isRefused] answers true for a value that came back but tells that the server refused the
 * operation (the executor then gives an [ExecutionResult.OperationFailure] holding that value).
 */
class ExecutionRequest<T>(
    val block: suspend () -> T,
    val isRefused: (T) -> Boolean,
)
