package face

import app.fentavik.di.ResultCallback
import authentication2.CaptureResult2
import authentication2.ScoreThreshold
import kotlinx.coroutines.CoroutineScope

/** Reports a failed verification to [callback] as a zero score against the session's threshold. */
class VerifyErrorAction(
    val callback: ResultCallback<ScoreThreshold>,
    val controller: FaceCaptureController,
    val error: Throwable,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onError(CaptureResult2.ScoreError(0L, controller.threshold, error.toString()))
    }
}
