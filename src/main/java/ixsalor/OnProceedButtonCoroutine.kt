/*
 * Coroutine body that runs the owner's ixsaLor.proceed with the operations from
 * pinOperationsProvider. It works as a two-step state machine keyed by label.
 */
@file:Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ixsalor

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine launched by the onProceedButton click handler.
 */
internal class OnProceedButtonCoroutine(
    private val owner: IxsaLorFragment,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        OnProceedButtonCoroutine(owner, completion as Continuation<Any?>)

    /**
     * Each invoke builds a fresh instance through create, so every launch starts at label 0.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as OnProceedButtonCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.getOrThrow()
            val flow = owner.ixsaLor
            val provider = owner.pinOperationsProvider
            // label is set to 1 before proceed runs, so that a later resume takes the second
            // branch instead of calling proceed again.
            label = 1
            if (flow.proceed(provider.getOperations(), this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else if (label == 1) {
            // Rethrows a failure from proceed; on success the coroutine ends with Unit.
            result.getOrThrow()
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
