package app.capture9

import app.fentavik.di.ResultCallback
import authentication2.CaptureResult
import authentication2.ScoreThreshold
import kotlinx.coroutines.CoroutineScope

class ThresholdErrorLambda(val listener: ResultCallback<ScoreThreshold>) : suspend (CoroutineScope) -> Unit {
    /**
     * Always reports a missing or invalid "threshold" parameter; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        listener.onError(CaptureResult.ParameterKey("threshold"))
    }
}
