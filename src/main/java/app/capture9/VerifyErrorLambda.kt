package app.capture9

import app.fentavik.di.ResultCallback
import authentication2.CaptureResult2 as CaptureResult
import authentication2.ScoreThreshold
import kotlinx.coroutines.CoroutineScope

class VerifyErrorLambda(val listener: ResultCallback<ScoreThreshold>, val coordinator: SceneCaptureController, val it: Throwable) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The score is always 0 and the error text is the throwable's toString; it needs
        // session initialized first.
        listener.onError(CaptureResult.ScoreError(0L, coordinator.session.configuration.threshold, it.toString()))
    }

}
