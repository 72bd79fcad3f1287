/*
 * Coroutine exception handler, registered under the CoroutineExceptionHandler key, that turns any
 * uncaught coroutine failure into a CoroutineException with code 1055. The new exception keeps the
 * original message, or "Coroutine Exception" when that message is null, and is thrown out of
 * handleException.
 */
package cbor

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Coroutine exception handler that rethrows failures as [CoreErrorException.CoroutineException]. */
class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),

    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val msg =
            exception.message ?: "Coroutine Exception"
        throw CoreErrorException.CoroutineException(
            errorCode = 1055, message = msg
        )
    }
}

// Returns a null placeholder key
@Suppress("UNCHECKED_CAST")
private fun <T> noKey(): T = null as T
