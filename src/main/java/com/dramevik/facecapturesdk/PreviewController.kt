package com.dramevik.facecapturesdk

import app.callbacks.MscEngineAdapter
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PreviewController(private val controller: MscEngineAdapter) {

    /**
     * Start the preview and wait until callback confirmation
     * @throws Exception if start preview gone wrong
     */
    suspend fun startPreview() {

        // The callback is registered before the start event is triggered, so a confirmation raised
        // promptly after triggering is still received.
        suspendCancellableCoroutine<Unit> { continuation ->
            // 262403: event raised once the preview is initialized
            controller.registerCallback(262403) {

                run {
                    // 196610: parameter holding the preview initialization result
                    val initializationResult = controller.getInt32Parameter(196610)
                    // Only an initialization result of exactly 0 counts as success; a missing
                    // parameter or any other value fails the start.
                    if (initializationResult != null && initializationResult == 0) {
                        continuation.resume(Unit)
                    } else {
                        // The caller's suspended startPreview call rethrows this exception.
                        continuation.resumeWithException(Exception("Msc preview initialization Failed"))
                    }
                }
            }

            //ask to start preview (async call)
            controller.triggerEvent(MscEventCode.START_PREVIEW.code)
        }
    }
}
