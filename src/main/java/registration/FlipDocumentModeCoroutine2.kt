/*
 * Wraps a call to onTimeOut on the capture model as a suspending block over a CoroutineScope, so
 * it can be launched directly.
 */
package registration

import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FlipDocumentModeCoroutine2(
    private val model: CaptureIdBackImageModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused and the work is delegated to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        model.onTimeOut()
    }
}
