/*
 * Wires a face capture controller to this fragment's license, storage, capture surface and the
 * success result's liveness settings, then starts capture in the view lifecycle scope.
 */
package face.unlock

import androidx.lifecycle.lifecycleScope
import app.accessibility.ResourceResolver
import app.wallet.facecapture.ProcessResult
import face.FaceCaptureController
import license.LicenseActivator
import kotlinx.coroutines.launch

/**
 * Builds the face capture controller and starts it in the view lifecycle scope.
 */
internal fun FaceUnlockFragment.verifyCoordinatorLambda(
    input: ProcessResult.Success,
    resourcesProvider: ResourceResolver,
): FaceCaptureController {
    // Throws if binding is null or license isn't a LicenseActivator.
    val controller = FaceCaptureController(
        license = license as LicenseActivator,
        scope = viewLifecycleOwner.lifecycleScope,
        faceStorage = faceStorage,
        sceneView = binding!!.captureSurface,
        eventsListener = this,
        livenessSettings = input.livenessSettings,
        captureListener = this,
        resourcesProvider = resourcesProvider,
    )

    // The capture coroutine is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch { startCapture(controller) }

    return controller
}
