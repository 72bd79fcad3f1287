/*
 * Coroutine body that calls the owner's ixsaLor.resume with the operations from
 * pinOperationsProvider, suspending at most once.
 */
@file:Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixsalor

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine launched by resume.
 */
internal class ResumeCoroutine(
    private val owner: IxsaLorFragment,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ResumeCoroutine(owner, completion as Continuation<Any?>)

    /**
     * invoke creates a new instance for each launch, so label always starts at 0 and the scope
     * argument is not kept.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ResumeCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.getOrThrow()
            val flow = owner.ixsaLor
            val provider = owner.pinOperationsProvider
            // Step 1 is recorded before the call, so if resume suspends, resuming this object goes
            // to the label 1 branch.
            label = 1
            if (flow.resume(provider.getOperations(), this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (label == 1) {
            result.getOrThrow()
        } else {
            // Any label other than 0 or 1 means the object was resumed before a run was started.
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
