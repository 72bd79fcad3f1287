/*
 * Coroutine body that, when started, shows a confirmation dialog for the ID front capture
 * activity, built with two action objects bound to that activity, and completes with Unit without
 * suspending.
 */
@file:Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package registration

import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front.CaptureIdFrontActivity
import app.dialog.ConfirmationDialog
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class InitializeScanCoroutine(
    val activity: CaptureIdFrontActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Unit, Continuation<Unit>, Any?>

{

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()

        ConfirmationDialog(
            activity,
            CaptureIdFrontAction(activity),
            CaptureIdFrontInitAction(activity)
        ).show()

        return Unit

    }

    /**
     * Each call creates a new instance and runs it at once; the Unit argument is unused.
     */
    override fun invoke(p1: Unit, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as InitializeScanCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * The value argument is ignored; only the activity is carried over.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        InitializeScanCoroutine(activity, completion as Continuation<Any?>)

}
