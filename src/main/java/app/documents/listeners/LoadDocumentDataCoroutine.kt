/*
 * Runs a coroutine that loads the data for one document out of a list on the IO dispatcher and
 * publishes it to the view model's navigationEvents. The first pass builds a privacy-attributes
 * resolver and starts the load. If the load suspends, the later resume carries the loaded value in
 * result and goes straight to publishing it.
 */
@file:Suppress("CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.documents.listeners

import app.privacy2.PrivacyAttributesProvider
import app.privacy2.PrivacyAttributesResolver
import credentials.Credential
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadDocumentDataCoroutine(
    private val viewModel: DocumentsViewModel,
    private val document: Credential,
    private val documents: List<Credential>,
    private val provider: PrivacyAttributesProvider,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadDocumentDataCoroutine(viewModel,document,documents,provider,completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as LoadDocumentDataCoroutine).invokeSuspend(Result.success(Unit))

    var label = 0

    // label 0: first run; label 1: resumed with the document data after the IO load suspended
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // On resume, result holds the loaded data; getOrThrow rethrows a failed load here.
        var docData = result.getOrThrow()
        // The comparison uses the value before the increment, so only the first call enters and
        // any resume sees label 1.
        if (label++ == 0) {
            val attributesResolver = PrivacyAttributesResolver(provider)
            // Loads the document data on the IO dispatcher with this coroutine as the continuation
            docData = (suspend {
                // withContext moves the blocking work to IO and returns whatever
                // GetDocumentsDataContinuation.invoke produces.
                withContext(Dispatchers.IO) {
                    GetDocumentsDataContinuation(
                    viewModel,
                    documents,
                    document,
                    attributesResolver
                ).invoke()
                }
            }).startCoroutineUninterceptedOrReturn(this)
            // Suspension is passed up; the resume re-enters invokeSuspend with the data in result.
            if (docData === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        // A value that is not DocumentsData throws ClassCastException before anything is
        // published.
        viewModel.navigationEvents.value = docData as DocumentsData
        return Unit
    }
}
