package app.fentavik.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.accessibility.ResourceResolver
import app.facecapture2.RemoteFaceCaptureHandlerFactory
import app.wallet.facecapture.FaceCaptureConfigProvider
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import face.RemoteFaceCaptureEnrollmentCoordinator
import face.liveness.scene.LivenessSceneProvider
import license.LicenseSession

/**
 * Creates [RemoteFaceCaptureEnrollmentCoordinator] for the remote face capture flow.
 *
 * Unlike the on-device coordinator, it does not depend on [SelfieRepository].
 */
internal val RemoteLivenessFactory: Function2<Scope, ParametersHolder, RemoteFaceCaptureEnrollmentCoordinator> = { scope, params ->
    val sceneView = params.elementAt<SceneView>(0, SceneView::class)
    val licenseSession = scope.get<LicenseSession>()
    val resourceResolver = scope.get<ResourceResolver>()
    RemoteFaceCaptureEnrollmentCoordinator(
        license = licenseSession,
        remoteFaceCaptureHandlerFactory = RemoteFaceCaptureHandlerFactory(),
        sceneControllerFactory = LivenessSceneProvider(
            sceneView = sceneView,
            resourcesProvider = resourceResolver,
        ),
        faceCaptureConfigurationProvider = scope.get<FaceCaptureConfigProvider>(),
    )
}
