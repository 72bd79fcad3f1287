/*
 * Holds the state of one credential's document screen as boolean LiveData flags: Real ID
 * eligibility, auto-consent sharing, full information, extra data and dordeVik. Nothing is fetched
 * until loadData runs. It fills the flags one after another in viewModelScope and returns the Job.
 * Each flag starts as false, so observers see false until its step finishes. Navigation and menu
 * calls all go through one NavigationEvents instance.
 */
package app.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.documents.listeners.CredentialInfo
import app.events3.ConsumableEvent
import features.AppFeatureFlags
import app.features.AppFeatures
import app.time.ServerTimestampStore
import app.wallet.config.CredentialIdentifier
import credentials.CredentialsAdapter
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import app.auth2.DocumentInfo
import app.privacy.consent.ConsentPresenter
import com.dramevik.mobileid.realid.ComplianceChecker
import expiry.ExpirationChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CredentialViewModel(
    private val appFeatures: AppFeatures,
    expirationChecker: ExpirationChecker,
    serverTimestampStore: ServerTimestampStore,
    val credential: CredentialInfo,
    private val shareIdConfigurationProvider: ConsentPresenter,
    private val fullInformationContextUseCase: IsFullInformationContextAvailableUseCase,
    val documentType: String,
    val jurisdictionId: String,
    private val credentialsAdapter: CredentialsAdapter) :
    ViewModel(),
    ActionDispatcher {

    private val menuRouter = NavigationEvents()
    /**
     * It is created once from the injected timestamp store, and isEligibleForRealId asks it about
     * compliance.
     */
    private val realIdChecker = ComplianceChecker(serverTimestampStore)
    private val realIdEligibleMutable = MutableLiveData<Boolean>().apply { value = false }
    private val hasAvailableInformationMutable = MutableLiveData(false)

    /** Emitted when a menu option is chosen: the document menu dialog closes on it. */
    val mainMenuState = MutableLiveData<ConsumableEvent<Unit>>()

    /** The menu sheet's close event, as the document menu dialog observes it. */
    val updateTitle: LiveData<ConsumableEvent<Unit>> get() = mainMenuState

    val realIdEligible: MutableLiveData<Boolean> = realIdEligibleMutable
    /**
     * Feature flags here are read once at construction, so a later toggle does not change this
     * view model.
     */
    val isRealIdAllowed = appFeatures.isEnabled(AppFeatureFlags.RealIdAllowed)

    val hasAvailableInformation: MutableLiveData<Boolean> = hasAvailableInformationMutable

    /**
     * This is computed once at construction and never updated by loadData.
     */
    val showsExpiration = appFeatures.isEnabled(AppFeatureFlags.ShowsExpiration) && expirationChecker.isExpired(emptyMap())
    val extraDataMutable = MutableLiveData<Boolean>().apply { value = false }
    val extraData = extraDataMutable
    private val fullInformationAvailableMutable = MutableLiveData(false)
    val fullInformationAvailable = fullInformationAvailableMutable

    val dordeVikMutable = MutableLiveData<Boolean>().apply { value = false }
    val dordeVik = dordeVikMutable

    /**
     * Each ActionDispatcher method only forwards to menuRouter, so navigation and menu selections
     * share its event state.
     */
    override fun navigate(directions: NavDirections) {
        menuRouter.navigate(directions)
    }

    override fun openDocument(documentId: String) {
        menuRouter.openDocument(documentId)
    }

    override fun getMenuOptions(): MutableLiveData<ConsumableEvent<NavigationCommand>> {
        return menuRouter.getMenuOptions()
    }

    override fun selectMenuOption(command: NavigationCommand) {
        menuRouter.selectMenuOption(command)
    }

    /**
     * The steps run in order in one coroutine. If any suspending call throws, the flags after it
     * keep their earlier values.
     */
    fun loadData(): Job = viewModelScope.launch {
        realIdEligibleMutable.value = isEligibleForRealId()
        extraDataMutable.value = credentialsAdapter.hasExtraData()
        val identifier = CredentialIdentifier.create(documentType, jurisdictionId)

        // any returns false for an empty list, so a credential with no share configurations
        // reports no available information.
        hasAvailableInformationMutable.value = shareIdConfigurationProvider.getConfiguration(identifier).any {
            it.supportsAutoConsent
        }
        fullInformationAvailableMutable.value = fullInformationContextUseCase.invoke(CredentialIdentifier.create(documentType, jurisdictionId))
        dordeVik.value = isDordeVik()
    }

    /**
     * It re-reads the stored credential by id and takes the type and jurisdiction from that
     * credential's own document info, not from the constructor's documentType and jurisdictionId.
     * It returns true only if the checker finds it compliant and the RealIdCheck feature is on.
     */
    private suspend fun isEligibleForRealId(): Boolean {
        val credential = credentialsAdapter.getCredential(credential.credentialId)
        val (documentType, jurisdictionId) = DocumentInfo.create(credential.documentInfo)
        if (!realIdChecker.isCompliant(documentType, jurisdictionId)) return false
        return appFeatures.isEnabled(AppFeatureFlags.RealIdCheck)
    }

    /**
     * It returns false without reading the credential when the DordeVik feature is off. Otherwise
     * it returns true if the stored credential has at least one attribute.
     */
    private suspend fun isDordeVik(): Boolean {
        if (!appFeatures.isEnabled(AppFeatureFlags.DordeVik)) return false
        val credential = credentialsAdapter.getCredential(credential.credentialId)
        return credential.attributes.values.isNotEmpty()
    }
}
