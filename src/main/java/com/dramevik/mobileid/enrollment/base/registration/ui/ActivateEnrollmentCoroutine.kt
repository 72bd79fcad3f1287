/*
 * Runs the activity's activation step as a suspendable state machine. invoke creates a fresh
 * instance bound to the same activity and starts invokeSuspend. invokeSuspend calls execute on the
 * activity's configService with a StartActivationLambda, then either returns the suspension marker
 * or finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.dramevik.mobileid.enrollment.base.registration.ui

import registration.StartActivationLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

class ActivateEnrollmentCoroutine(val activity: ActivateEnrollmentActivity, continuation: Continuation<ActivateEnrollmentCoroutine>?): SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope,Continuation<Unit>,Any?> {
    var label = 0
    /**
     * Each call gets a new instance, so label starts at 0 for every launch.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = create(p1, p2).invokeSuspend(Result.success(Unit))
    override fun create(value: Any?, completion: Continuation<*>) = ActivateEnrollmentCoroutine(activity, completion as Continuation<ActivateEnrollmentCoroutine>)
    // label 0: first run; label 1: resumed after execute() suspended
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.throwOnFailure()
            // Set before execute starts, so a later resume takes the else branch instead of
            // calling execute again.
            label = 1
            if (suspend { activity.configService.value.execute(activity, StartActivationLambda(
                    activity
                )) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                 return COROUTINE_SUSPENDED
            }
        } else {
            if (label != 1) {
                throw IllegalStateException("")
            }
            // On resume, a failure from execute is rethrown here; otherwise the coroutine
            // completes with Unit.
            result.throwOnFailure()
        }
       return Unit
    }
}
