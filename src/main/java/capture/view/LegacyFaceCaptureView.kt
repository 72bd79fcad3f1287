/*
 * Deprecated face capture view that turns the handler's listener-based flow into a single suspend
 * call.
 */
package capture.view

import android.content.Context
import app.capture8.BleSessionHandler
import capture.CaptureSettings
import capture.FaceCaptureHandler
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * This class has been deprecated.
 * Use new use-case based API.
 *
 */
@Deprecated(
    message = "This class has been deprecated. Use new use-case based API",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("FaceCaptureView", "com.dramevik.capture.face.api.FaceCaptureView")
)
public class LegacyFaceCaptureView(context: Context, options: CaptureSettings) :
    FaceCaptureHandler(context, options) {
    /**
     * Suspends until the continuation given to BleSessionHandler is resumed or the caller is
     * cancelled. Each call replaces the listener through setListener.
     */
    public suspend fun captureFace(): Unit = suspendCancellableCoroutine { cont ->
        setListener(BleSessionHandler(cont = cont))
    }
}
