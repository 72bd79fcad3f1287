/*
 * Continuation object for addKeyboardFragment. When resumed, it stores the result and calls
 * addKeyboardFragment again with itself, so that function carries on from the step held in label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package ixsalor

import androidx.fragment.app.FragmentTransaction
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation state for the suspend addKeyboardFragment function.
 */
internal class AddKeyboardFragmentContinuation(
    private val owner: IxsaLorFragment,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var fragment: FragmentTransaction? = null
    var transaction: FragmentTransaction? = null
    var savedValue: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        savedValue = result
        // Keeps the step bits already in label and sets the sign bit before re-entering the owner.
        label = label or Int.MIN_VALUE
        return owner.addKeyboardFragment(this)
    }
}
