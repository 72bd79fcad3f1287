package capture.view

import app.camera3.ErrorState
import app.error.CaptureException

/**
 * Callbacks for one capture run: start, then either a failure or a result.
 */
public interface CaptureListener {

    /**
     * Called when the capture is started.
     */
    public fun onCaptureStarted()

    /**
     * Called if the capture process fails.
     */
    @Deprecated(
        "Deprecated since 4.41.0 and will be removed in 4.44.0. Use onError(error: PreviewError) instead.")
    /**
     * Kept for existing implementers; every implementation must still override it.
     */
    public fun onError2(exception: CaptureException)

    /**
     * Called if the capture process completes.
     */
    public fun onResult(error: ErrorState)
}
