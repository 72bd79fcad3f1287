package face

import app.fentavik.di.ResultCallback
import authentication2.CaptureResult2
import authentication2.ScoreThreshold
import kotlinx.coroutines.CoroutineScope

/** Hands a verification's score to [callback]: a success when it reaches the session's threshold. */
class VerifyResultAction(
    val score: Long,
    val callback: ResultCallback<ScoreThreshold>,
    val controller: FaceCaptureController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val threshold = controller.threshold
        if (threshold != null && score >= threshold) {
            callback.onSuccess(ScoreThreshold(score, threshold))
        } else {
            callback.onError(CaptureResult2.ScoreError(score, threshold))
        }
    }
}
