/*
 * Coroutine body that suspends until the session returns a document region. When that region is
 * null, it reports a timeout to the coordinator.
 */
package app.capture4

import app.documentimage.DocumentImageProvider
import kotlinx.coroutines.CoroutineScope

class DocumentCaptureCoroutine(private val scanSession: DocumentImageProvider, private val coordinator: ContextBinding) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val documentImage = scanSession.getDocumentRegion() // wait for completition
        // Only a null region triggers onScanTimeout; a non-null region causes no action here.
        if(documentImage == null) {
            coordinator.onScanTimeout()
        }
    }
}
