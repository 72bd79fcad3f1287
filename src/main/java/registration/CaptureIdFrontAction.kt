/*
 * A no-argument callable that, when invoked, asks the held activity's navigator to open the
 * capture screen, passing false.
 */
package registration

import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity
import enrollment.Destination

class CaptureIdFrontAction(
    private val activity: CaptureIdFrontActivity
) : () -> Unit {
    override fun invoke() {
        activity.navigator.navigate(Destination.Capture.Screen(false))
    }
}
