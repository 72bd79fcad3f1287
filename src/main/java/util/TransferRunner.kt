package util

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs one step of the presentment off the main thread: its failures go to [handler], and
 * [completion] hears when it ends.
 */
class TransferRunner(private val handler: CoroutineExceptionHandler) {

    fun launch(task: suspend () -> Unit, completion: (Throwable?) -> Unit): Job {
        val job = CoroutineScope(Dispatchers.IO + handler).launch { task() }
        job.invokeOnCompletion(completion)
        return job
    }
}
