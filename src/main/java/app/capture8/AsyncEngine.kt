/*
 * Runs a provider's get() on a background coroutine scope and reports the outcome to a callback on
 * the main thread. Each execute call starts its own main-scope coroutine, which waits for the
 * background result. It then calls onSuccess, or onError for any exception other than
 * cancellation.
 */
package app.capture8

import android.annotation.SuppressLint
import android.os.AsyncTask
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

object AsyncEngine {

  /**
   * SupervisorJob keeps one failed provider from cancelling this shared scope, so later execute
   * calls can still use it; the work runs on the AsyncTask thread pool.
   */
  private val scope = CoroutineScope(SupervisorJob() + AsyncTask.THREAD_POOL_EXECUTOR.asCoroutineDispatcher())

  @SuppressLint("LogNotTimber")
  fun <A> execute(provider: Provider<A>, callback: Callback<A>) {
    // The provider runs in the background scope; the callback is called from the main scope.
    MainScope().launch {
      try {
        callback.onComplete()
        val result = scope.async {
          return@async provider.get()
        }.await()
        callback.onSuccess(result)
      } catch (exception: Exception) {
        // Cancellation is rethrown so the coroutine ends as cancelled instead of being reported to
        // onError.
        if (exception is CancellationException) throw exception
        callback.onError(exception)
      }
    }
  }
}
