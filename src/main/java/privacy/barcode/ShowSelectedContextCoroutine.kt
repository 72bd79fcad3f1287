/*
 * Collects the view model's selected privacy context flow. For each emitted card it hides the
 * barcode, then fetches a document URL on the IO dispatcher from the fixed context id and the
 * card's id. It then publishes that URL with the card's document as content.
 */
package privacy.barcode

import cards.CardItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ShowSelectedContextCoroutine(private val viewModel: BarcodeViewModel, private val contextId: String) {

    suspend operator fun invoke() {
        viewModel.privacyContextSelection.collect(SelectedContextCollector(viewModel, contextId))
    }


    class SelectedContextCollector(
        private val viewModel: BarcodeViewModel,
        private val contextId: String
    ) : FlowCollector<CardItemModel?> {
        override suspend fun emit(value: CardItemModel?) {
            // A null emission throws NullPointerException and ends collection.
            handleContext(value!!)
        }

        private suspend fun handleContext(context: CardItemModel) {
            val logger by viewModel.preferences
            logger.debug(context.id, context.document)

            // Hidden holds until the fetch returns, so earlier content stops showing meanwhile.
            viewModel.mutableState.value = BarcodeViewModel.BarcodeResult.Hidden
            val url = withContext(Dispatchers.IO) { viewModel.barcodeGenerator.fetchDocumentUrl(contextId, context.id) }
            viewModel.mutableState.value = BarcodeViewModel.BarcodeResult.Content(url, context.document)
        }
    }
}
