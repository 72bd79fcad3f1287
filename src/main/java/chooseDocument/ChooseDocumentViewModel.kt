/*
 * Shows the enrollment document choices as clickable cards. At construction it loads candidates
 * from midSdkEnrollment in viewModelScope and turns each one into a card through
 * enrollmentCandidateProvider. It then publishes the cards in documentItems. Clicking a card runs
 * enrollmentController.enrollCandidate for that candidate, wrapped in the loader. The header and
 * body texts are resolved once, when the object is built.
 */
package chooseDocument

import com.dramevik.mobileid.R
import navigation.ActionDispatcher
import navigation.NavigationEvents
import activation.Candidate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lifecycle3.LoaderLiveData
import app.navigation6.ResourcesProvider
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import settings.CaptureOptionsContract
import configuration.DocumentDetailsMapper
import settings.Settings
import kotlinx.coroutines.launch
import zendezo.CardViewButtonModel
import app.midsdk.MidSdkEnrollment

class ChooseDocumentViewModel(
    private val enrollmentController: PreEnrollmentViewModel,
    private val midSdkEnrollment: MidSdkEnrollment,
    private val enrollmentCandidateProvider: DocumentItemFactory,
    settings: Settings,
    resourcesProvider: ResourcesProvider,
    settingsPluginsObjects: DocumentDetailsMapper,
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    /**
     * Starts as an empty list, so observers get a value before the asynchronous load finishes.
     */
    private val _documentItems = MutableLiveData<List<CardViewButtonModel>>().apply { setValue(emptyList()) }
    private val _availableMethods = MutableLiveData<List<CardViewButtonModel>>().apply { setValue(emptyList()) }
    private val _loading = LoaderLiveData()

    val documentItems: MutableLiveData<List<CardViewButtonModel>> = _documentItems
    val availableMethods: MutableLiveData<List<CardViewButtonModel>> = _availableMethods
    val loading: LoaderLiveData = _loading

    val headerText = resourcesProvider.getFormattedString(R.string.common_twelve, settings.displayName())
    /**
     * Uses the fourteen string when AcceptedDocumentsContract is enabled and the thirteen string
     * otherwise.
     */
    val bodyText = resourcesProvider.getString(
        if (settingsPluginsObjects.isEnabled(CaptureOptionsContract.AcceptedDocumentsContract)) {
            R.string.common_fourteen
        } else {
            R.string.common_thirteen
        },
    )

    init {
        // viewModelScope runs on the main dispatcher, which setValue in updateAvailableMethods
        // requires.
        viewModelScope.launch {
            updateAvailableMethods(midSdkEnrollment.availableCandidates())
        }
    }

    /**
     * Each card's onClick captures its own candidate, so a click enrolls only that one.
     */
    private fun List<Candidate>.toItems(): List<CardViewButtonModel> = map { candidate ->
        val activationViewModel = enrollmentCandidateProvider.createItem(candidate)

        return@map CardViewButtonModel(
            icon = activationViewModel.icon,
            description = activationViewModel.title,
            onClick = {
                viewModelScope.launch {
                    _loading.load {
                        enrollmentController.enrollCandidate(candidate)
                    }
                }
            },
        )
    }

    private suspend fun buildItems(candidates: List<Candidate>): List<CardViewButtonModel> {
        return candidates.toItems()
    }

    /**
     * Every update replaces documentItems with the new cards and resets availableMethods to an
     * empty list.
     */
    private suspend fun updateAvailableMethods(candidates: List<Candidate>) {
        _documentItems.setValue(buildItems(candidates))
        _availableMethods.setValue(emptyList())
    }
}
