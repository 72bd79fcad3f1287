/*
 * Closes the error screen according to the exit behavior of its ErrorScreenState, as a
 * zero-argument function object.
 */
package registration

import com.dramevik.mobileid.error.EnrollmentErrorDisplayActivity as EnrollmentErrorActivity
import enrollmenterror.ErrorScreenState
import enrollmenterror.ExitBehavior
import kotlin.jvm.internal.Lambda

class ErrorExitAction(private val screenState: ErrorScreenState, private val activity: EnrollmentErrorActivity) :
    Lambda<Any?>(0),
    () -> Any? {
    override fun invoke(): Any? {
        return when (screenState.exitBehavior) {
            // Both cases only finish this activity.
            ExitBehavior.BACK,
            ExitBehavior.RESTART_ENROLLMENT,
            -> activity.finish()
            // finishAffinity also finishes the activities below this one in its task that share
            // its affinity.
            ExitBehavior.FINISH_APP -> activity.finishAffinity()
            else -> Unit
        }
    }
}
