package app.inbox.selectcredential

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.credentials.CredentialsService
import app.documents.listeners.DocumentItemProvider
import app.locale.LocaleConfig
import app.navigation6.ResourcesProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class InboxSelectCredentialMenuViewModel(
    internal val credentialsService: CredentialsService,
    internal val credentialDataProvider: DocumentItemProvider,
    internal val resourcesProvider: ResourcesProvider,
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
		// Every selection change rebuilds the whole list (CredentialMenuCollector). Collecting a
		// shared flow never completes normally, so the function declares Nothing.
		selectionEvents.collect(CredentialMenuCollector(this, onCredentials))
	}
}
