package face.unlock

import app.accessibility.ResourceResolver
import di.DependenciesStore
import face.FaceCaptureController

object ResourcesProvider : () -> ResourceResolver {
    /**
     * Looks up the resolver anew on every call, so each invoke reflects what DependenciesStore
     * currently holds.
     */
    override fun invoke(): ResourceResolver = DependenciesStore.resolveKey(ResourceResolver::class)
}

private suspend fun FaceUnlockFragment.prepareVerify(targetResourceResolver: ResourceResolver) {
    faceCapture = this.handleFaceResult(targetResourceResolver)
}

private suspend fun FaceUnlockFragment.startCapture(capture: FaceCaptureController) {
    logger.d { "startCapture" }
    // Tear down any previous capture before starting a new one
    capture.teardown()
    // Starts only after teardown, and the previous session is stopped afterwards; loading clears
    // once both are done.
    capture.start()
    captureSession?.stop()
    setLoading(false)
}
