/*
 * A suspend block that writes one boolean to loadingLive; DocumentUpdateDataCoroutine runs it on
 * the main dispatcher.
 */
package renderpage

import kotlinx.coroutines.CoroutineScope

class SetFlagCoroutine(private val viewModel: DocumentViewModel, private val value: Boolean) : suspend CoroutineScope.() -> Unit{
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingLive.value = value
    }
}
