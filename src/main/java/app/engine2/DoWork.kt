/*
 * Runs an action on the I/O dispatcher and passes its result to a display callback on the main
 * dispatcher. All coroutines share one plain Job, so the scope is cancelled after the first
 * display finishes or after any uncaught failure, and later async calls do not run. Uncaught
 * exceptions go to the error callback as error code 1055.
 */
package app.engine2

import app.presentment.CoreException
import app.presentment.EngagementError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DoWork(
  error: (EngagementError) -> Unit,
  ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
  val dispatcher: CoroutineDispatcher = Dispatchers.Main,
                  ):CoroutineScope {

  /**
   * Registered under the CoroutineExceptionHandler key, so uncaught exceptions from this scope's
   * coroutines reach it.
   */
  private val errorHandler = ErrorHandler(CoroutineExceptionHandler, error)

  override val coroutineContext = Job() + ioDispatcher + errorHandler

  // Runs the action in this scope, shows its result on the dispatcher, then cancels this whole scope.
  fun <T> async(action: suspend () -> T, display: (T) -> Unit) {
    launch(errorHandler) {
      val r = action()
      launch(dispatcher) {
        display(r)
        this@DoWork.cancel()
      }
    }
  }

  class ErrorHandler(
    key: CoroutineContext.Key<*>,
    private val error: (EngagementError) -> Unit): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
      error(CoreException.CoreError(1055, exception.message ?: "Coroutine Exception"))

    }
  }

}
