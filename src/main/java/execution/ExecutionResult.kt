package execution

import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * The outcome of a call run through a network-aware executor ([NetworkAwareExecutionFlow]): its
 * value, or why it has none. Every outcome other than [Success] is an [Error]; each of those is a
 * [Failure] with its cause, so a caller may tell apart as much as it needs (the network missing,
 * the call cancelled, any other failure).
 */
sealed class ExecutionResult<out T> {

    /** The call returned [value]. */
    class Success<out T>(val value: T) : ExecutionResult<T>() {
        /** The same value, under the name the U2F callers read it by. */
        val result: T get() = value
    }

    /** Every outcome without a value. */
    sealed class Error : ExecutionResult<Nothing>()

    /** The call failed with [cause]. */
    open class Failure(val cause: Throwable) : Error()

    /** No network could be reached, or the call broke off on it. */
    object NetworkFailure : Failure(IOException("The network is not reachable"))

    /**
     * The call returned, but its value tells that the server refused the operation
     * ([ExecutionRequest.isRefused]); [overrideError] holds that value.
     */
    class OperationFailure(val overrideError: OverrideError) :
        Failure(IllegalStateException("The operation was refused: ${overrideError.value}"))

    /** The value a refused operation came back with. */
    class OverrideError(val value: Any?)

    /** The call was cancelled before it gave a value. */
    object Cancelled : Failure(CancellationException("The call was cancelled"))
}
