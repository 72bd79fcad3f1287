/*
 * Runs remote face liveness capture on an Android screen. It inflates its layout by hand and
 * checks that the overlay and scene surface views exist before building the binding. On each
 * resume it starts capture through the presenter on the IO dispatcher if camera permission is
 * granted, and otherwise asks for it. Pause disposes the presenter's interactor, and destroy
 * releases its handler and face scene. The presenter reports back through the view callbacks,
 * which announce capture states, pass a successful encrypted payload to the flow starter, or hand
 * failures back with retry and close actions. The permission handler is lateinit and assigned only
 * in onCreate, so onResume depends on onCreate having completed.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.facecapture

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.enrollment.base.ui.overlay.ViewOverlay
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentBaseActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentStarter
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorScreenState
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.base.SceneLayoutBinding
import app.dialog.ConfirmationDialog
import enrollment.EnrollmentNavigator
import face.CapturedComponent
import face.LivenessResult
import face.feedback.CaptureStateAnnouncer as AccessibilityAnnouncer
import face.feedback.CaptureState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.camera.permission.CameraPermission
import app.camera.permission.PermissionHandler
import registration.RemoteFaceCapturePresenter
import registration.RemoteFaceCaptureView

/**
 * The view for remote liveness
 */
class RemoteFaceCaptureActivity : EnrollmentBaseActivity(), RemoteFaceCaptureView {

    /**
     * Instance of presenter,
     */
    private val livenessHolder: RemoteFaceCapturePresenter by inject(parameters = ParamsProvider(this))

    /**
     * Instance of Scene Controller,
     */
    private val sceneHolder: EnrollmentNavigator by lazy(InjectRemoteFaceCaptureNavigator(this, NavigatorParamsProvider(this)))

    /**
     * Instance of Flow Controller,
     */
    private val flowHolder: EnrollmentStarter by inject()

    /**
     * Instance of FeedbackEventSink,
     */
    private val eventSinkHolder: AccessibilityAnnouncer by inject()

    /**
     * Instance of binding
     */
    var binding: SceneLayoutBinding? = null

    /**
     * Instance of permissionHandler,
     */
    private lateinit var presenter: PermissionHandler

    override val name: String = "Enrollment: Face capture remote liveness"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(
            R.layout.activity_registration_face_capture_online_liveness,
            null,
            false
        )
        // Id of the view that is checked last, reported if it is missing
        var missingId = R.id.sceneOverlay
        // The overlay is checked first and then the scene surface. missingId moves on before each
        // lookup, so the thrown message names whichever view was absent. For example, a layout
        // with the overlay but no sceneSurface reports the sceneSurface resource name.
        if (ViewBindings.findChildViewById<ViewOverlay>(view, missingId) != null) {
            missingId = R.id.sceneSurface
            val sceneView = ViewBindings.findChildViewById<SceneView>(view, missingId)
            if (sceneView != null) {
                // The cast assumes the inflated root is a ConstraintLayout; any other root type
                // throws ClassCastException here.
                binding = SceneLayoutBinding(view as ConstraintLayout, sceneView)

                supportActionBar?.setDisplayHomeAsUpEnabled(true)

                setContentView(requireNotNull(binding).constraintLayout)
                setTitle(R.string.mid_sdk_welcome_title_scan_face)

                // This is the only assignment of the lateinit handler that onResume reads.
                presenter = CameraPermission(this)
                // Returning here skips the throw below, so that throw is reached only when one of
                // the two lookups returned null.
                return
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onCaptureFailed(capturedComponent: CapturedComponent) {
        // The failure handling runs in the lifecycle scope, so it is cancelled with the activity.
        // The presenter receives both the retry action, which takes a session, and the close
        // action.
        lifecycleScope.launch {
            livenessHolder.handleFailure(
                capturedComponent,
                StartCaptureAction(this@RemoteFaceCaptureActivity),
                CloseAction(this@RemoteFaceCaptureActivity)
            )
        }
    }

    override fun onLivenessResult(encryptedPayload: LivenessResult.EncryptedPayload) {
        // Success is announced synchronously, before finishCapture is launched with the encrypted
        // payload.
        eventSinkHolder.announce(CaptureState.FinishedWithSuccess)
        lifecycleScope.launch {
            flowHolder.finishCapture(this@RemoteFaceCaptureActivity, encryptedPayload)
        }
    }

    override fun onResume() {
        super.onResume()

        // The permission is checked on every resume, so capture starts on a later resume once
        // permission has been granted.
        if (presenter.isGranted()) {
            lifecycleScope.launch(Dispatchers.IO) {
                livenessHolder.startCapture()
            }
        } else {
            presenter.requestPermission()
        }
    }

    override fun onPause() {
        super.onPause()

        // Disposing here pairs with the startCapture in onResume, so each resume begins a new
        // capture.
        livenessHolder.interactor.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The handler and face scene are nullable and are skipped when null.
        livenessHolder.interactor.also {
            it.handler?.destroy()
            it.faceScene?.release()
        }
    }

    override fun onPreparationStarted() {
        eventSinkHolder.announce(CaptureState.Preparing)
    }

    override fun onPreparationFinished() {
        eventSinkHolder.announce(CaptureState.Started)
    }

    /**
     * Action that will be invoked that will be invoked in case of some error and need re start the capture
     *
     * @param activity the instance of [RemoteFaceCaptureActivity]  that contains the current screen remote liveness
     */
    private class StartCaptureAction(
        private val activity: RemoteFaceCaptureActivity
    ) : (ErrorScreenState.EnrollmentSession) -> Unit {
        /**
         * The dialog gets two lambdas. The first restarts capture on the IO dispatcher, and the
         * second navigates to the error screen with the failing session.
         */
        override fun invoke(session: ErrorScreenState.EnrollmentSession) {
            ConfirmationDialog(
                activity,
                {
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        activity.livenessHolder.startCapture()
                    }
                },
                {
                    activity.sceneHolder.navigateToError(activity, session)
                }
            ).show()
        }
    }

    /**
     * Action that will be invoked in case of this screen will close
     *
     * @param activity the instance of [RemoteFaceCaptureActivity]  that contains the current screen remote liveness
     */
    private class CloseAction(
        private val activity: RemoteFaceCaptureActivity
    ) : () -> Unit {
        /**
         * Only the error state is announced; this action does not finish the activity itself.
         */
        override fun invoke() {
            activity.eventSinkHolder.announce(CaptureState.FinishedWithErrors)
        }
    }
}
