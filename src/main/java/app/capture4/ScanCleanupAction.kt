/*
 * Zero-argument action that destroys the scanner view it was built with.
 */
package app.capture4

import capture.view.LegacyDocumentCaptureView

class ScanCleanupAction(val coordinator: ContextBinding, val scanner: LegacyDocumentCaptureView) : () -> Unit {
    override operator fun invoke() {
        scanner.destroy()
    }
}
