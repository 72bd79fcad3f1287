/*
 * Zero-argument action that starts the preview on the SessionListener it holds.
 */
package app.capture4

import app.capture6.SessionListener

class ScanEndAction(val coordinator: ContextBinding, val scanner: SessionListener) : () -> Unit {
    override operator fun invoke() {
        scanner.startPreview()
    }
}
