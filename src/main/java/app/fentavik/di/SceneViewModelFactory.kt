package app.fentavik.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.accessibility.ResourceResolver
import app.wallet.facecapture.FaceCaptureConfigProcessor
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import face.CaptureHandler
import face.SelfieRepository
import face.feedback.FeedbackListenerProvider
import kotlinx.coroutines.CoroutineScope
import license.LicenseSession
import org.koin.android.ext.koin.androidContext
import face.BioSdkEnrollmentCoordinator

/**
 * Creates a [BioSdkEnrollmentCoordinator] from the injection parameters
 * and the dependencies resolved from the scope.
 */
internal val SceneViewModelFactory: Function2<Scope, ParametersHolder, BioSdkEnrollmentCoordinator> = { scope, params ->
    val appScope = params.elementAt<CoroutineScope>(0, CoroutineScope::class)
    val sceneView = params.elementAt<SceneView>(1, SceneView::class)
    val resultCallback = params.elementAt<ResultCallback<String>>(2, ResultCallback::class)
    val captureController = params.elementAt<CaptureHandler>(3, CaptureHandler::class)
    val selfieRepository = scope.get<SelfieRepository>()
    val configProcessor = scope.get<FaceCaptureConfigProcessor>()
    val licenseSession = scope.get<LicenseSession>()
    BioSdkEnrollmentCoordinator(
        scope = appScope,
        license = licenseSession,
        faceStorage = selfieRepository,
        sceneView = sceneView,
        captureListener = resultCallback,
        eventsListener = captureController,
        faceCaptureConfigurationProvider = configProcessor,
        accessibilityFeedbackListenerProvider = FeedbackListenerProvider.forContext(scope.androidContext()),
        resourcesProvider = scope.get<ResourceResolver>(),
    )
}
