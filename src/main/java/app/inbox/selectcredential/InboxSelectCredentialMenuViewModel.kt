package app.inbox.selectcredential

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.credentials.CredentialsService
import app.documents.listeners.DocumentItem
import app.documents.listeners.DocumentItemProvider
import app.documents.listeners.DocumentType
import app.locale.LocaleConfig
import app.navigation6.ResourceProvider2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class InboxSelectCredentialMenuViewModel(
    internal val credentialsService: CredentialsService,
    internal val credentialDataProvider: DocumentItemProvider,
    internal val resourcesProvider: ResourceProvider2,
    internal val localeFromResources: LocaleConfig,
) : ViewModel() {
	/**
	 * Id of the selected credential, starts with "-1"
	 */
	internal val selectionEvents: MutableSharedFlow<String> = MutableSharedFlow<String>(replay = 1).apply { tryEmit("-1") }

	val selectedCredentialId: SharedFlow<String> = selectionEvents

	/**
	 * Observable data flow of available credentials
	 */
	val availableCredentials: LiveData<List<InboxCredentialItem>> = liveData(viewModelScope.coroutineContext) {
		// init never returns, so emissions last as long as the liveData block stays active.
		init { emit(it) }
	}

	/**
	 * Rebuilds the credential items whenever the selection changes
	 */
	private suspend fun init(onCredentials: suspend (List<InboxCredentialItem>) -> Unit): Nothing {
		// Every selection change reloads all provider configs and rebuilds the whole list.
		selectionEvents.collect { selectedId ->
			val items = resourcesProvider.loadAllProviderConfigs().map { config ->
				val credentialId = config.identityCardProvider.selectionSoftware()
				// Exactly one item is selected per matching id; "-1" selects none unless an id
				// equals it.
				InboxCredentialItem(
					id = credentialId,
					data = DocumentItem(
						type = DocumentType.UNSPECIFIED,
						visibleId = config.nameFromResources.get(localeFromResources)
					),
					isSelected = credentialId == selectedId,
					onDismiss = {
						selectionEvents.tryEmit(it)
					}
				)
			}
			// Runs inside collect, so the function declares Nothing because collecting a shared
			// flow never completes normally.
			onCredentials(items)
		}
	}
}
