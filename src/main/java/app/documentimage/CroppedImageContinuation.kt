/*
 * Resumes `getCroppedIImage` after it suspends: `invokeSuspend` stores the delivered result, flags
 * `label` and calls `owner.getCroppedIImage` again with this continuation.
 */
@file:Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.documentimage

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation pour la reprise de getCroppedIImage.
 */
internal class CroppedImageContinuation(
    private val owner: DocumentImageProvider,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var provider: DocumentImageProvider? = null
    var result: kotlin.Result<Any?> = kotlin.Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the state bits below it.
        this.label = this.label or Int.MIN_VALUE
        return owner.getCroppedIImage(this)
    }
}
