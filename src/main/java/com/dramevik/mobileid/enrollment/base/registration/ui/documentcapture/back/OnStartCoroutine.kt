/*
 * A suspending block that builds a ConfirmationDialog for the back-image capture activity and
 * shows it. It pairs a show-dialog action with a back-capture reflection action, both bound to
 * that same activity.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

import app.dialog.ConfirmationDialog
import registration.BackCaptureReflectionAction
import registration.ShowCaptureDialogAction

/** Coroutine block started from the activity's onStart; shows the capture dialog. */
class OnStartCoroutine(
    private val activity: CaptureIdBackImageActivity
) : suspend (Unit) -> Unit {
    /**
     * The Unit argument is not used. It exists only to match the suspend (Unit) -> Unit type.
     */
    override suspend fun invoke(unit: Unit) {
        ConfirmationDialog(
            activity,
            ShowCaptureDialogAction(activity),
            BackCaptureReflectionAction(activity)
        ).show()
    }
}
