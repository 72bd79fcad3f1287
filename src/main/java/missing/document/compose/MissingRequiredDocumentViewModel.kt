package missing.document.compose

import activation.Candidate
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events3.ConsumableEvent
import app.midsdk.MidSdkEnrollment
import app.wallet.config.CredentialIdentifier
import chooseDocument.DocumentItem
import chooseDocument.DocumentItemFactory
import com.dramevik.mobileid.ui.inbox.item.details.error.missing.MissingRequiredDocumentsData
import androidx.navigation.NavDirections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents

/**
 * ViewModel for the Missing Required Document screen.
 *
 * Provides:
 * - candidates: StateFlow<List<DocumentItem>> of available candidates for missing identifiers
 * - Navigation commands via ActionDispatcher interface
 */
class MissingRequiredDocumentViewModel(
    private val missingRequiredDocumentsData: MissingRequiredDocumentsData,
    private val candidateProvider: DocumentItemFactory,
    private val midSdkEnrollment: MidSdkEnrollment
) : ViewModel(), ActionDispatcher {
    private val navigationChannel = NavigationEvents()
    
    private val _candidates = MutableStateFlow<List<DocumentItem>>(emptyList())
    
    /**
     * StateFlow emitting list of available candidates for missing document identifiers.
     */
    val candidates: StateFlow<List<DocumentItem>> = _candidates.asStateFlow()

    init {
        viewModelScope.launch {
            initMissingDocuments()
        }
    }


    /**
     * Get the list of missing required documents and fetch available candidates.
     *
     */
    private suspend fun initMissingDocuments() {
        val missingIds = missingRequiredDocumentsData.missingCredentialIdentifiers

        val documentsData = midSdkEnrollment.fetchCandidatesForMissingRequiredDocument()
            .filter { candidate ->
                missingIds.any { matches(it, candidate) }
            }
            .map { candidateProvider.createItem(it) }
        
        // Update StateFlow with candidates
        _candidates.value = documentsData
    }

    /**
     * Check if a credential identifier matches a candidate's device.
     */
    private fun matches(identifier: CredentialIdentifier, candidate: Candidate): Boolean {
        val device = candidate.device
        return identifier.documentType == device.documentType &&
               identifier.jurisdictionId == device.jurisdictionId
    }

    /**
     * Navigate to a destination using NavDirections.
     * Delegates to the navigation events handler.
     */
    override fun navigate(directions: NavDirections) {
        navigationChannel.navigate(directions)
    }

    /**
     * Navigate to a destination using a route string.
     */
    override fun navigateToRoute(route: String) {
        navigationChannel.navigateToRoute(route)
    }

    /**
     * Get the navigation events LiveData for observing navigation commands.
     */
    override fun getNavigationEvents(): LiveData<ConsumableEvent<NavigationCommand>> {
        return navigationChannel.getNavigationEvents()
    }

    /**
     * Handle a navigation action from the UI.
     */
    override fun handleAction(action: NavigationCommand) {
        navigationChannel.handleAction(action)
    }
}
