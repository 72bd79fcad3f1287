/*
 * A suspend function object that ignores the coroutine scope it receives and reports a timeout to
 * the front capture model through onTimeOut.
 */
package registration

import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class FlipDocumentModeCoroutine(
    private val model: CaptureIdFrontModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.onTimeOut()
    }

}
