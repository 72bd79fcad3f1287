/*
 * Suspend function object that runs checkToStartPreviewAndCapture on its argument cast to
 * ContextBinding.
 */
package app.capture4

class CheckPreviewCaptureReference(private val documentCaptureContextBinding: Any?) : suspend () -> Unit {
    /**
     * A null or non-ContextBinding argument fails the cast and throws.
     */
    override suspend operator fun invoke() {
        (documentCaptureContextBinding as ContextBinding).checkToStartPreviewAndCapture()
    }
}
