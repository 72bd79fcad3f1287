/*
 * Contract for a capture component: readiness observation through a Boolean observer, two
 * suspending captures that report through success, integer-error or timeout callbacks, pause, and
 * numbered-action invoke.
 */
package app.capture4

import androidx.lifecycle.Observer
import app.documentimage.DocumentImageProvider

interface CaptureCallbacks {
    fun observeReady(owner: Observer<Boolean>)
    suspend fun captureWithCallbacks(onSuccess: (List<String>) -> Unit, onError: (Int) -> Unit, onTimeout: () -> Unit)
    /**
     * Unlike captureWithCallbacks, success here also receives a DocumentImageProvider along with
     * the string list.
     */
    suspend fun captureSuspending(
        onSuccess: (List<String>, DocumentImageProvider) -> Unit,
        onError: (Int) -> Unit,
        onTimeout: () -> Unit
    )
    fun pause()
    fun invoke(action: Int, vararg args: Any?): Any?
}
