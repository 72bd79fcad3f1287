/*
 * Casts its argument to ContextBinding and calls onScanTimeout; any other value throws.
 */
package app.capture4

class ScanTimeoutCallback(private val documentCaptureContextBinding: Any?) : () -> Unit {
    override operator fun invoke() {
        (documentCaptureContextBinding as ContextBinding).onScanTimeout()
    }
}
