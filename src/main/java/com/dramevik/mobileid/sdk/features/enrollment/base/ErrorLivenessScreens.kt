package com.dramevik.mobileid.sdk.features.enrollment.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.FaceCaptureActivity
import com.dramevik.mobileid.enrollment.base.registration.ui.facecapture.tutorial.FaceCaptureTutorialActivity
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorScreenState.Button

/**
 * The liveness error screen's contents, one for each failed enrollment step, with the buttons'
 * labels and the actions that start a step again.
 */
object ErrorLivenessScreens {

    /** Starts [screen] in place of the error screen. */
    open class LaunchAction(private val activity: Activity, private val screen: Class<out Activity>) : () -> Unit {
        override fun invoke() {
            activity.startActivity(Intent(activity, screen))
            activity.finish()
        }
    }

    class FrontCaptureLaunchAction(activity: Activity) : LaunchAction(activity, CaptureIdFrontActivity::class.java)

    class BackCaptureLaunchAction(activity: Activity) : LaunchAction(activity, CaptureIdBackImageActivity::class.java)

    class FaceCaptureLaunchAction(activity: Activity) : LaunchAction(activity, FaceCaptureActivity::class.java)

    class TutorialLaunchAction(activity: Activity) : LaunchAction(activity, FaceCaptureTutorialActivity::class.java)

    class FinishActivityAction(private val activity: Activity) : () -> Unit {
        override fun invoke() = activity.finish()
    }

    fun PrimaryActionButton(context: Context, action: () -> Unit) =
        Button(context.getString(R.string.mid_sdk_button_title_try_again), 0, true, action)

    fun PrimaryButtonLabel(context: Context, action: () -> Unit) =
        Button(context.getString(R.string.mid_sdk_close), 0, true, action)

    /** The face capture tutorial, with the play icon. */
    fun SecondaryActionButton(context: Context, action: () -> Unit) =
        Button(context.getString(R.string.mid_sdk_face_capture_tutorial_center_your_face_title), R.drawable.ic_play, true, action)

    /** A document side could not be captured; [hintRes] (0: none) is shown above the screen. */
    class ErrorStringResolver(context: Context, primaryButton: Button, hintRes: Int) :
        ErrorScreenState(context, primaryButton) {
        override val titleKey = R.string.mid_sdk_icao_mrz_error_failed_capture_header
        override val messageKey = R.string.mid_sdk_icao_mrz_error_failed_capture_description
        override val iconRes = R.drawable.ic_error
        override val hint = if (hintRes == 0) "" else context.getString(hintRes)
    }

    /** The first selfie failed. */
    class ErrorFaceContent(context: Context, primaryButton: Button, secondaryButton: Button) :
        ErrorScreenState(context, primaryButton, secondaryButton) {
        override val actionBarTitle = context.getString(R.string.mid_sdk_face_verification_header)
        override val titleKey = R.string.mid_sdk_face_capture_info_finished_with_errors
        override val messageKey = R.string.mid_sdk_face_capture_tutorial_face_centering_tips_message
        override val iconRes = R.drawable.ic_smile_error
    }

    /** The liveness check failed again. */
    class ErrorLivenessContent(context: Context, primaryButton: Button, secondaryButton: Button) :
        ErrorScreenState(context, primaryButton, secondaryButton) {
        override val actionBarTitle = context.getString(R.string.mid_sdk_face_verification_header)
        override val titleKey = R.string.mid_sdk_face_capture_info_finished_with_errors
        override val messageKey = R.string.mid_sdk_face_capture_info_no_face_movement_detected
        override val subtitleKey = R.string.mid_sdk_face_capture_tutorial_bring_your_phone_tips_message
        override val iconRes = R.drawable.ic_smile_error
    }

    /** The capture timed out. */
    class ErrorRetryContent(context: Context, primaryButton: Button) : ErrorScreenState(context, primaryButton) {
        override val titleKey = R.string.ui_mobileid_timeoutfallback_header
        override val messageKey = R.string.ui_mobileid_timeoutfallback_body
        override val iconRes = R.drawable.ic_error
    }

    /** The enrollment has to start over. */
    class ErrorDocumentContent(context: Context, primaryButton: Button) : ErrorScreenState(context, primaryButton) {
        override val titleKey = R.string.mid_sdk_icao_mrz_error_something_wrong_header
        override val messageKey = R.string.mid_sdk_icao_mrz_error_something_wrong_description
        override val iconRes = R.drawable.ic_error
    }
}
