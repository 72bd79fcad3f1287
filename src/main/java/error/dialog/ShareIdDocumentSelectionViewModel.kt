/*
 * Builds the rows for choosing which credential to share. Each row carries a navigation command
 * that opens ShareIdActivity with the credential's id, name, document type and jurisdiction id as
 * extras. The credentials LiveData runs prepareCredentials once, in viewModelScope's context. A
 * screen must call observeItemsNavigation with its lifecycle owner so that each row that arrives
 * is bound to that owner.
 */
package error.dialog

import navigation.ActionDispatcher
import navigation.NavigationCommand.ActivityNavigation
import navigation.NavigationEvents
import navigation.bind
import app.timestamp.ServerTimestampStore
import credential.CredentialFormatter
import credential.CredentialRepository
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.credentials.CredentialsService
import app.documents.listeners.CredentialViewModel
import app.locale.LocaleConfig
import app.navigation6.ResourcesProvider
import com.dramevik.mobileid.shareid.ui.ShareIdActivity
import kotlinx.coroutines.flow.first

class ShareIdDocumentSelectionViewModel(
    private val resourcesProvider: ResourcesProvider,
    private val serverTimestampStore: ServerTimestampStore,
    private val credentialsService: CredentialsService,
    private val localeFromResources: LocaleConfig
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    val credentials: LiveData<List<CredentialViewModel>> = liveData(
        context = viewModelScope.coroutineContext
    ) {
        // The block emits a single time, so credentials added or removed later do not reach this
        // list.
        emit(prepareCredentials())
    }

    private suspend fun prepareCredentials(): List<CredentialViewModel> {
        // The locale string is read once and is used for every row's name and view model.
        val locale = localeFromResources.getLocale().toString()

        // first() suspends until the flow yields a value, then takes only that snapshot.
        val credentials = credentialsService.credentialsFlow.first()
        val validCredentials = CredentialRepository.validCredentials(credentials)

        // Only credentials that pass validCredentials are mapped, so an empty or all-invalid input
        // gives an empty list.
        return CredentialRepository.credentialsOf(validCredentials).map { credential ->
            val credentialName = CredentialRepository.credentialName(credential, locale)
            val documentTypePairs = CredentialFormatter.documentType(credential.document)
            val serialNumber = CredentialFormatter.jurisdictionId(credential.document)

            CredentialViewModel.create(
                credential,
                locale,
                resourcesProvider,
                serverTimestampStore,
                ActivityNavigation(
                    ShareIdActivity::class.java,
                    mapOf(
                        "credentialId" to credential.id,
                        "credentialName" to credentialName,
                        "documentType" to documentTypePairs,
                        "jurisdictionId" to serialNumber
                    )
                )
            )
        }
    }

    fun observeItemsNavigation(owner: LifecycleOwner) {
        // Each call registers another observer, and every emission binds all rows again.
        credentials.observe(owner, ItemsNavigationHandler(owner))
    }

    private class ItemsNavigationHandler(private val owner: LifecycleOwner) : (List<CredentialViewModel>) -> Unit {
        override fun invoke(items: List<CredentialViewModel>) {
            items.forEach { it.bind(owner) }
        }
    }
}
