package registration

import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity
import enrollment.NavigationAction

class CaptureIdFrontAction(
    private val activity: CaptureIdFrontActivity
) : () -> Unit {
    override fun invoke() {
        activity.navigator.navigateTo(
            action = NavigationAction.Document.Next(multipleDocuments = false),
        )
    }
}
