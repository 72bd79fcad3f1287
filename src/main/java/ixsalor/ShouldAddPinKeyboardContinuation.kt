/*
 * Continuation object for shouldAddPinKeyboard. Resuming it saves the Result into state, keeps
 * label's step bits while setting its sign bit, and re-enters shouldAddPinKeyboard with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package ixsalor

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Represents the continuation data for the suspend shouldAddPinKeyboard function.
 */
internal class ShouldAddPinKeyboardContinuation(
    private val owner: IxsaLorFragment,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var state: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        state = result
        label = label or Int.MIN_VALUE
        return owner.shouldAddPinKeyboard(this)
    }
}
