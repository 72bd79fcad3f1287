package app.capture9

import app.fentavik.di.ResultCallback
import authentication2.CaptureResult2 as CaptureResult
import authentication2.ScoreThreshold
import kotlinx.coroutines.CoroutineScope

/** Hands a verification's score to [listener]: a success when it reaches the session's threshold. */
class VerifySuccessLambda(val score: Long, val listener: ResultCallback<ScoreThreshold>, val coordinator: SceneCaptureController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val threshold = coordinator.session.settings.threshold
        if (threshold != null && score >= threshold) {
            listener.onSuccess(ScoreThreshold(score, threshold))
        } else {
            listener.onError(CaptureResult.ScoreError(score, threshold))
        }
    }
}
