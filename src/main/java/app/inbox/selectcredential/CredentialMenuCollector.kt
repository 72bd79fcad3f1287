/*
 * Rebuilds the credential menu entries each time a selected credential id arrives from a flow,
 * then hands the list to itemsListener. Ids arrive through emit and go to onSelected, which reads
 * the current credentials from the view model's credentials service. It puts an
 * automatic-selection entry first and marks whichever entry's id equals the selected id. Dismiss
 * callbacks pass an id to the view model's selectionEvents through tryEmit.
 */
package app.inbox.selectcredential

import com.dortavan.eid.R

import credentials.CredentialFormatter
import app.wallet.CredentialRepository
import app.documents.listeners.DocumentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class CredentialMenuCollector(
  val viewModel: InboxSelectCredentialMenuViewModel,
  val itemsListener: suspend (List<InboxCredentialItem>) -> Unit
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    onSelected(value)
  }

  suspend fun onSelected(selectedId: String) {
    // first() reads only the current credentials, so later changes show up only when another id is
    // emitted.
    val credentials = viewModel.credentialsService.credentialsFlow.first()
    val resources = viewModel.resourcesProvider
    val itemsList = buildList<InboxCredentialItem> {
      // "-1" is the id of the automatic credential selection entry
      add(
        InboxCredentialItem(
          id = "-1",
          data = DocumentItem(
            title = resources.getString(R.string.inbox_auto_select_credential),
            image = resources.getDrawable(R.drawable.ic_round_credit_card_24)
          ),
          isSelected = selectedId == "-1",
          onDismiss = { viewModel.selectionEvents.tryEmit(it) }
        )
      )

      // map runs in order, so each entry is built one at a time on the IO dispatcher and keeps the
      // credential order; the image comes from the document type's item.
      addAll(credentials.map { credential ->
        withContext(Dispatchers.IO) {
          InboxCredentialItem(
            id = credential.credentialId,
            data = DocumentItem(
              image = viewModel.credentialDataProvider.getDocumentItem(
                CredentialFormatter.getDocumentType(
                  credential.document
                )
              ).image,
              title = CredentialRepository.displayName(
                credential,
                viewModel.localeFromResources.getLocale().toString()
              )
            ),
            isSelected = selectedId == credential.credentialId,
            onDismiss = { viewModel.selectionEvents.tryEmit(credential.credentialId) }
          )
        }
      })
    }

    itemsListener(itemsList)
  }
}
