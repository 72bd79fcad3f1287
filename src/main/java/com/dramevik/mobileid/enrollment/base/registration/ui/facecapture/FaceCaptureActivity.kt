package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.os.Bundle
import app.accessibility.IntentNavigator
import app.camera.permission.CameraPermission
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentBaseActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import enrollment.EnrollmentNavigator2
import face.BioSdkEnrollmentCoordinator
import face.feedback.CaptureStateAnnouncer as AccessibilityAnnouncer
import registration.ResumeCaptureCoroutine

/**
 * The selfie capture on the device (FaceCaptureTutorialActivity opens it for a local liveness check,
 * RemoteFaceCaptureActivity for a remote one; the enrollment navigator for the face matching steps). A plain
 * screen: the face capture engine (the Morpho capture surface) is a device SDK that this build does not hold.
 * Its members are those its handlers call (CameraPermissionHandler, StartCoroutine, the error screen's actions).
 * It asks for the camera as the document captures do; CameraPermissionHandler starts the capture or goes back.
 */
class FaceCaptureActivity : EnrollmentBaseActivity() {

    /** Speaks the capture's states (the Koin single that RemoteFaceCaptureActivity announces through too). */
    val accessibilityAnnouncer: Lazy<AccessibilityAnnouncer> = lazy(FaceCaptureResolverEight(this))

    /** Goes back to the tutorial when the camera is refused. */
    val intentNavigator: Lazy<IntentNavigator> = lazy { IntentNavigator(this) }

    /** Opens the liveness error screen for the failed step (the navigator built with this screen). */
    val starter: Lazy<EnrollmentNavigator2> = lazy(FaceCaptureResolverSix(this, CaptureControllerProvider(this)))

    /** The liveness engine's coordinator, which StartCoroutine initializes (the Koin factory, with the screen's parameters). */
    val enrollmentCoordinator: Lazy<BioSdkEnrollmentCoordinator> = lazy(FaceCaptureResolverTwo(this, CaptureSessionProvider(this)))

    private lateinit var cameraPermission: CameraPermission

    override val name: String = "Enrollment: Face capture"

    /** Starts the paused capture again (the error dialog's retry). */
    suspend fun resumeCapture() = ResumeCaptureCoroutine(this).runCoroutine()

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
