package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.accessibility.IntentNavigator
import androidx.lifecycle.lifecycleScope
import app.camera.permission.CameraPermission
import app.fentavik.di.ResultCallback
import authentication2.CaptureResult2
import com.dramevik.mobileid.sdk.features.enrollment.base.ShowErrorContinuation
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentBaseActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentStarter
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import enrollment.EnrollmentNavigator
import face.BioSdkEnrollmentCoordinator
import face.CaptureHandler
import face.feedback.CaptureStateAnnouncer as AccessibilityAnnouncer
import org.koin.core.component.inject
import kotlinx.coroutines.launch
import registration.ActivityHost
import registration.ContinueSubmitFaceMatching
import registration.NetworkAwareExecutionFlow
import registration.ResumeCaptureCoroutine

/**
 * The selfie capture on the device (FaceCaptureTutorialActivity opens it for a local liveness check,
 * RemoteFaceCaptureActivity for a remote one; the enrollment navigator for the face matching steps). A plain
 * screen: the face capture engine (the Morpho capture surface) is a device SDK that this build does not hold.
 * Its members are those its handlers call (CameraPermissionHandler, StartCoroutine, the error screen's actions).
 * It asks for the camera as the document captures do; CameraPermissionHandler starts the capture or goes back.
 */
class FaceCaptureActivity : EnrollmentBaseActivity(), ActivityHost, ResultCallback<String>, CaptureHandler {

    /** Speaks the capture's states (the Koin single that RemoteFaceCaptureActivity announces through too). */
    val accessibilityAnnouncer: Lazy<AccessibilityAnnouncer> = lazy(InjectAccessibilityAnnouncer(this))

    /** Goes back to the tutorial when the camera is refused. */
    val intentNavigator: Lazy<IntentNavigator> = lazy { IntentNavigator(this) }

    /** Opens the liveness error screen for the failed step (the navigator built with this screen). */
    val starter: Lazy<EnrollmentNavigator> = lazy(InjectFaceCaptureNavigator(this, CaptureControllerProvider(this)))

    /** The liveness engine's coordinator, which StartCoroutine initializes (the Koin factory, with the screen's parameters). */
    val enrollmentCoordinator: Lazy<BioSdkEnrollmentCoordinator> = lazy(InjectBioSdkEnrollmentCoordinator(this, CaptureSessionProvider(this)))

    /** The face capture's step: a failed capture's retry decision (ShowErrorContinuation). */
    val enrollmentStarter: Lazy<EnrollmentStarter> = lazy(InjectEnrollmentStarter(this))

    /** Runs the face matching submission behind the network retry dialog (ContinueSubmitFaceMatching). */
    val executor: Lazy<NetworkAwareExecutionFlow> = inject()

    /** Where the capture is: EVALUATING once its selfie goes to the face matching. */
    var state: State? = null

    enum class State { EVALUATING }

    private lateinit var cameraPermission: CameraPermission

    override val name: String = "Enrollment: Face capture"

    /** Starts the paused capture again (the error dialog's retry). */
    suspend fun resumeCapture() = ResumeCaptureCoroutine(this).runCoroutine()

    /** The screen's enrollment component, its liveness coordinator (resolved before the face matching). */
    fun enrollmentComponent(): BioSdkEnrollmentCoordinator = enrollmentCoordinator.value

    override fun getContext(): Activity = this

    override fun showLoading() {
        loaderView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loaderView.visibility = View.GONE
    }

    /** The coordinator's capture result: the selfie (Base64) goes to the face matching. */
    override fun onSuccess(result: String) {
        lifecycleScope.launch { ContinueSubmitFaceMatching(this@FaceCaptureActivity, result).invokeSuspend() }
    }

    /** The coordinator's capture error: the face capture step decides which error to offer. */
    override fun onError(result: CaptureResult2) {
        lifecycleScope.launch(block = ShowErrorContinuation(this, result.error))
    }

    /** No call of the screen goes through a command code (ActivityHost and CaptureHandler both name it). */
    override fun dispatch(command: Int, vararg args: Any?): Any? = null

    /** The capture is done: the loader goes (as the face unlock's release). */
    override fun release() = hideLoading()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_face_capture_screen)
        cameraPermission = CameraPermission(this)
        if (cameraPermission.isGranted()) {
            CameraPermissionHandler(this).invoke(true)
        } else {
            cameraPermission.requestPermission()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, CameraPermissionHandler(this))
    }
}
