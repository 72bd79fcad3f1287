package execution

/** The outcome of a call run through [ContextAdapter]. */
sealed class ExecutionResult<out T> {
    /** The call returned [value]. */
    class Success<out T>(val value: T) : ExecutionResult<T>()

    /** The call threw [error]. */
    class Failure(val error: Throwable) : ExecutionResult<Nothing>()

    /** The call was not made or not finished: the device has no network. */
    object Cancelled : ExecutionResult<Nothing>()
}
