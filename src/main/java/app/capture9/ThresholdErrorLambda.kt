/*
 * A suspend callable that ignores its scope and reports a missing threshold parameter to the
 * listener as an error.
 */
package app.capture9

import app.fentavik.di.ResultCallback
import authentication2.CaptureResult2 as CaptureResult
import authentication2.ScoreThreshold
import kotlinx.coroutines.CoroutineScope

class ThresholdErrorLambda(val listener: ResultCallback<ScoreThreshold>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.onError(CaptureResult.MissingParameterError(CaptureResult.MissingParameterError.THRESHOLD_KEY))
    }
}
