/*
 * Starts saving the given frames on the session's coroutine scope and returns without waiting for
 * them.
 */
package app.capture8

import biometric.data.ImageFrame
import kotlinx.coroutines.launch

class LaunchDocumentTask(
    private val session: LowLevelLogger,
    private val documents: List<ImageFrame>
) : () -> Unit {

    override fun invoke() {
        session.scope.launch(block = SaveImagesCoroutine(documents, session))
    }

}
