/*
 * A suspend block that passes a credential to the view model's renderDocument.updateDocument and
 * does nothing else.
 */
package renderpage

import credentials.Credential
import kotlinx.coroutines.CoroutineScope

class UpdateTemplateCoroutine(private val viewModel: DocumentViewModel, private val document: Credential)
    : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.renderDocument.updateDocument(document)
    }
}
