/*
 * Keeps the state of one suspended loadSteps call on a TutorialStepsResolver and re-enters that
 * call when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package registration

import com.dramevik.mobileid.sdk.features.enrollment.base.AbstractButtonStyle
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class TutorialStepsLoadContinuation(
    val resolver: TutorialStepsResolver,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Holds values across suspension so loadSteps can continue where it stopped.
     */
    var owner: Any? = null
    var steps: Array<AbstractButtonStyle>? = null
    var resolvedSteps: Array<AbstractButtonStyle>? = null
    var stepIndex: Int = 0
    var savedState: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        savedState = result
        // Sets the sign bit of label while keeping its lower bits.
        label = label or Int.MIN_VALUE
        return resolver.loadSteps(null, this)
    }
}
