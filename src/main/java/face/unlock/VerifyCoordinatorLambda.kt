package face.unlock

import androidx.lifecycle.lifecycleScope
import app.accessibility.ResourceResolver
import app.wallet.facecapture.ProcessResult
import face.FaceCaptureController
import face.SelfieRepository
import license.LicenseActivator
import kotlinx.coroutines.launch

/**
 * Builds the face capture controller and starts it in the view lifecycle scope.
 */
internal fun FaceUnlockFragment.verifyCoordinatorLambda(
    input: ProcessResult.Success2,
    resourcesProvider: ResourceResolver,
): FaceCaptureController {
    // Lifecycle scope of the view, not the fragment, so capture work is cancelled when the view is
    // destroyed.
    val controller = FaceCaptureController(
        license = license.value as LicenseActivator,
        scope = viewLifecycleOwner.lifecycleScope,
        cachedSelfie = faceStorage.value as SelfieRepository,
        surface = binding.captureSurface,
        lifecycleOwner = this,
        settings = input.livenessSettings,
        errorCallback = this,
        resources = resourcesProvider,
    )

    // Starts capture asynchronously; the controller is returned before capture has begun.
    viewLifecycleOwner.lifecycleScope.launch(block = StartCaptureCoroutine(this, controller, null))

    return controller
}
