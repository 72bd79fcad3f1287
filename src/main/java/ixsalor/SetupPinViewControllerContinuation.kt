/*
 * Continuation object for setupPinViewController. On resume it saves the Result into state, sets
 * the sign bit of label and calls setupPinViewController again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package ixsalor

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Represents the continuation data for the suspend setupPinViewController function.
 */
internal class SetupPinViewControllerContinuation(
    private val owner: IxsaLorFragment,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    /**
     * These nullable fields start empty and are only set from outside this class.
     */
    var fragment: IxsaLorFragment? = null
    var state: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        state = result
        label = label or Int.MIN_VALUE
        return owner.setupPinViewController(this)
    }
}
