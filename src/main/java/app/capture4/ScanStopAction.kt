/*
 * Zero-argument action that stops the preview of the scanner view it holds.
 */
package app.capture4

import capture.view.LegacyDocumentCaptureView

class ScanStopAction(val coordinator: ContextBinding, val scanner: LegacyDocumentCaptureView) : () -> Unit {
    override operator fun invoke() {
        scanner.stopPreview()
    }
}
