/*
 * Suspend wrapper that casts its argument to ContextBinding and runs checkToStartPreviewAndCapture
 * on it.
 */
package app.capture4

class CheckPreviewCaptureFunction(private val documentCaptureContextBinding: Any?) : suspend () -> Unit {
    /**
     * Any other value, null included, makes the cast throw.
     */
    override suspend operator fun invoke() {
        (documentCaptureContextBinding as ContextBinding).checkToStartPreviewAndCapture()
    }
}
