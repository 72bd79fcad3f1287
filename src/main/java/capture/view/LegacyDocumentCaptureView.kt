/*
 * Deprecated document capture view that turns the handler's listener-based flow into a single
 * suspend call.
 */
package capture.view

import android.content.Context
import app.capture6.DocumentCaptureHandler
import app.capture8.BleSessionHandler
import app.quality.CaptureConfig
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * This class has been deprecated.
 * Use new use-case based API.
 *
 */
@Deprecated(
    message = "This class has been deprecated. Use new use-case based API",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("DocumentCaptureView", "com.dramevik.capture.document.api.DocumentCaptureView")
)
public class LegacyDocumentCaptureView(context: Context, options: CaptureConfig) :
    DocumentCaptureHandler(context, options) {
    /**
     * Suspends until the continuation handed to BleSessionHandler is resumed or the calling
     * coroutine is cancelled. Each call installs a new listener through setListener.
     */
    public suspend fun captureDocument(): Unit = suspendCancellableCoroutine { cont ->
        setListener(BleSessionHandler(cont = cont))
    }
}
