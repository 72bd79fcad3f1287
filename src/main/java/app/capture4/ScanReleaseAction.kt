/*
 * Zero-argument action that releases the scanner view it was built with.
 */
package app.capture4

import capture.view.LegacyDocumentCaptureView

class ScanReleaseAction(val coordinator: ContextBinding, val scanner: LegacyDocumentCaptureView) : () -> Unit {
    override operator fun invoke() {
        scanner.release()
    }
}
