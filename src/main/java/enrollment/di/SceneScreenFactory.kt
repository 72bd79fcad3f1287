/*
 * Assembles a RemoteFaceCapturePresenter from a caller-supplied SceneView and
 * RemoteFaceCaptureView. The scene is wrapped in a SceneViewProvider, which serves as the
 * parameters lambda of the coordinator lookup, so the coordinator's definition receives the view
 * as its first parameter. Each presenter gets a new SessionState with a fresh wall clock and both
 * analytics objects.
 */
package enrollment.di

import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import face.RemoteFaceCaptureEnrollmentCoordinator
import face.SelfieRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import enrollment.IpvEngine
import registration.RemoteFaceCaptureView as CaptureEnvironment
import registration.EnrollmentResultAnalytics
import registration.RemoteFaceCapturePresenter
import registration.SessionState
import registration.SessionAnalytics
import app.time.WallClockSource as SystemClock

/**
 * Parameters must be passed as the scene view first and the capture view second.
 */
internal val SceneScreenFactory: (Scope, ParametersHolder) -> RemoteFaceCapturePresenter = { scope, params ->
    val scene = params.elementAt<SceneView>(0, SceneView::class)
    val environment = params.elementAt<CaptureEnvironment>(1, CaptureEnvironment::class)
    val sceneProcessor = scope.get<IpvEngine>()
    val sceneViewProvider = SceneViewProvider(scene)
    val enrollmentCoordinator =
        scope.get<RemoteFaceCaptureEnrollmentCoordinator>(parameters = sceneViewProvider)

    val presenter = RemoteFaceCapturePresenter(
        sceneProcessor,
        enrollmentCoordinator,
        scope.get<SelfieRepository>(),
        environment,
        SessionState(
            SystemClock(),
            scope.get<SessionAnalytics>(),
            scope.get<EnrollmentResultAnalytics>()
        )
    )

    presenter
}
