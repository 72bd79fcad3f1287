/*
 * Keeps the state of a suspended FaceCaptureTutorialStepsResolver.loadFirstStep call between
 * resumptions: the saved references, the last result and a label. On resume it re-enters
 * loadFirstStep with itself. The suppression allows it to extend the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package registration

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LoadFirstStepContinuation(
    private val resolver: FaceCaptureTutorialStepsResolver,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var `L$0`: FaceCaptureTutorialStepsResolver? = null
    var `L$1`: (() -> Unit)? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        // Result.value is internal to the standard library, and the file-level suppression lets
        // this line read it.
        this.result = obj.value
        // Flags the call as a resumption before re-entering loadFirstStep
        this.label = label or Int.MIN_VALUE
        return resolver.loadFirstStep(null, this)
    }
}
