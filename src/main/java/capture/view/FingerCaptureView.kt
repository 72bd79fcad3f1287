/*
 * Wraps the finger capture handler so that a caller can await one capture as a suspend call
 * instead of registering a listener itself.
 */
package capture.view

import android.content.Context
import app.capture8.BleSessionHandler
import capture.BioCaptureState
import capture.FingerCaptureHandler
import kotlinx.coroutines.suspendCancellableCoroutine

public class FingerCaptureView(context: Context, options: BioCaptureState) :
    FingerCaptureHandler(context, options) {
    public suspend fun captureFinger(): Unit = suspendCancellableCoroutine { cont ->
        setListener(BleSessionHandler(cont = cont))
    }
}
