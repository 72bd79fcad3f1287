/*
 * Decides where navigation goes once the credentials are known: with no credentials it posts a
 * navigation event for a fixed action id, and with a single credential it posts directions to that
 * credential's standalone details. Events go through postEvent, which is delegated to a
 * NavigationEventStore instance. When neither case holds, nothing is posted.
 */
package app.documents.listeners

import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import app.credentials.details.GetCredentialDisplayNameUseCase
import app.lifecycle3.LoaderLiveData
import app.log3.LoggerFactory
import credentials.Credential
import credentials.CredentialFormatter
import credentials.CredentialsAdapter
import navigation.ActionDispatcher
import navigation.NavigationEventStore as NavigationActions
import navigation.NavigationCommand

class DocumentsLoaderViewModel(
    private val credentialsAdapter: CredentialsAdapter,
    private val getCredentialDisplayNameUseCase: GetCredentialDisplayNameUseCase
) : ViewModel(), ActionDispatcher by NavigationActions() {

    private val log by LoggerFactory.DEFAULT.create()

    /**
     * Starts with isLoading set to true, and nothing in this class sets it back.
     */
    val loadingState = LoaderLiveData().apply { isLoading = true }

    suspend fun navigateToScreenBasedOnCredentialsSize() {
        // The logger is only resolved here, nothing is written.
        log
        // The empty check runs before the single check, so the empty case always takes precedence.
        when {
            credentialsAdapter.isEmpty() -> {
                postEvent(
                    command = NavigationCommand.NavigateEvent(action = ActionOnlyNavDirections(2131297666))
                )
            }

            credentialsAdapter.isSingle() -> {
                // first() throws on an empty collection, so this relies on isSingle guaranteeing
                // at least one entry in the map.
                val credential = credentialsAdapter.credentials().values.first()
                navigateToSingleCredential(credential)
            }
            else -> {
            }
        }
    }

    /**
     * Builds the details directions from the credential's id, display name and data groups.
     * allowAddCredential is left at its default of true.
     */
    private suspend fun navigateToSingleCredential(credential: Credential) {
        val credentialId = credential.credentialId
        // Suspends while the display name is looked up, so the event is posted only after the name
        // is known.
        val credentialName = getCredentialDisplayNameUseCase(credentialId)
        val credentialInfo = CredentialInfo(credentialId = credentialId, credentialName = credentialName)
        val documentType = CredentialFormatter.getDocumentType(credential.dataGroups)
        val jurisdictionId = CredentialFormatter.getJurisdictionId(credential.dataGroups)
        val action = SelectCredentialsDirections.ToStandaloneDocumentDetails(
            credentialId = credentialInfo.credentialId,
            credentialName = credentialInfo.credentialName,
            documentType = documentType,
            jurisdictionId = jurisdictionId
        )
        postEvent(NavigationCommand.NavigateEvent(action = action))
    }
}
