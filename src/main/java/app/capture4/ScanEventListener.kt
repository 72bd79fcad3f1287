/*
 * Capture listener that turns scanner events into coordinator calls. Result events and error
 * events each send a fixed code to the coordinator's event listener. Capture start hands a
 * ScanEndAction to the coordinator's execute.
 */
package app.capture4

import app.camera3.ErrorState
import capture.view.CaptureListener
import capture.view.LegacyDocumentCaptureView
import app.error.CaptureException

/**
 * Receives document capture events from the scanner and forwards them to the coordinator.
 */
class ScanEventListener(
    val coordinator: ContextBinding,
    val scanner: LegacyDocumentCaptureView
) : CaptureListener {


    override fun onResult(errorState: ErrorState) {
        // This throws if eventListener is null; errorState is not read, so every result sends the
        // same code.
        coordinator.eventListener!!.invoke(70206)
    }

    override fun onCaptureStarted() {
        coordinator.execute(70200, ScanEndAction(coordinator, scanner))
    }

    override fun onError2(exception: CaptureException) {
        // The exception is not read, so every error sends the same code.
        coordinator.eventListener!!.invoke(70201)
    }
}
