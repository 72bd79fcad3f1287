/*
 * Runs a coroutine that asks the view model's state holder to load media for one document and
 * completes with Unit once that load has finished.
 */
@file:Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.documents.listeners

import credentials.Credential
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class LoadPortraitCoroutine(
    private val viewModel: DocumentsViewModel,
    private val document: Credential,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadPortraitCoroutine(viewModel,document,completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as LoadPortraitCoroutine).invokeSuspend(Result.success(Unit))

    var label = 0

    // label 0: first run; label 1: resumed after loadMedia suspended
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // On resume, this rethrows any failure raised by loadMedia.
        result.getOrThrow()
        // The && short-circuits: only the label-0 pass starts loadMedia, and Unit is returned at
        // once when loadMedia finishes without suspending.
        if (label++ == 0 &&
            suspend { viewModel.stateHolder.loadMedia(document) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
        ) return COROUTINE_SUSPENDED
        return Unit
    }
}
