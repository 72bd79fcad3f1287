/*
 * Calls onScanTimeout on its argument cast to ContextBinding; null or other types throw.
 */
package app.capture4

class ScanTimeoutReference(private val documentCaptureContextBinding: Any?) : () -> Unit {
    override operator fun invoke() {
        (documentCaptureContextBinding as ContextBinding).onScanTimeout()
    }
}
