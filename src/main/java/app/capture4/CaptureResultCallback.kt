/*
 * Delivers a fresh list copied from the coordinator's pending items, along with the session, to
 * its result callback.
 */
package app.capture4

import app.documentimage.DocumentImageProvider

class CaptureResultCallback(
    val coordinator: ContextBinding,
    val session: DocumentImageProvider
) : () -> Unit {
    override operator fun invoke() {
        // This throws if resultCallback is null.
        coordinator.resultCallback!!.invoke(coordinator.pendingItems.toList(), session)
    }
}
