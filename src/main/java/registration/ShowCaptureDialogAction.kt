/*
 * Invoking this function object navigates, through the activity's injected navigator, to the
 * capture screen created with false.
 */
package registration

import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back.CaptureIdBackImageActivity
import enrollment.Destination

class ShowCaptureDialogAction(private val activity: CaptureIdBackImageActivity) :
    () -> Unit {
    override fun invoke() {
        activity.injectedDependency.value.navigate(Destination.Capture.Screen(false))
    }
}
