/*
 * Function object that, when invoked, finishes the wrapped enrollment-ending activity and closes
 * that screen.
 */
package registration

import com.dramevik.mobileid.enrollment.base.registration.ui.EndEnrollmentActivity

class EndEnrollmentFinishAction(
    private val activity: EndEnrollmentActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
