/*
 * Coroutine body that hands the coordinator's execute a fixed code and a nested action. That
 * action attaches a new ScanEventListener to the scanner, so scanner events afterwards reach the
 * coordinator.
 */
package app.capture4

import capture.view.LegacyDocumentCaptureView
import kotlinx.coroutines.CoroutineScope

class StartPreviewCoroutine(private val coordinator: ContextBinding, private val scanner: LegacyDocumentCaptureView) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        coordinator.execute(70201, StartPreviewAction(coordinator, scanner))
    }

    class StartPreviewAction(val coordinator: ContextBinding, val scanner: LegacyDocumentCaptureView) : () -> Unit {
        override operator fun invoke() {
            // Each run builds a new listener bound to the same coordinator and scanner, replacing
            // whatever setListener held before.
            val listener: ScanEventListener = ScanEventListener(coordinator, scanner)
            scanner.setListener(listener)
        }
    }
}
