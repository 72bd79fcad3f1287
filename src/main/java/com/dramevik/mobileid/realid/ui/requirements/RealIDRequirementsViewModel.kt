/*
 * Holds the requirement list for the requirements screen and decides where the user goes next.
 * loadRequirements publishes the service's list into the LiveData, which recomputes
 * allDocumentsScanned, and then wipes stored document data on the IO dispatcher. toSurvey records
 * an analytics phase, then navigates to the signature screen if a survey document is already
 * stored, or to the survey screen otherwise. Navigation commands pass through the delegated
 * ActionDispatcher.
 */
package com.dramevik.mobileid.realid.ui.requirements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import realid.RealIdTrackers
import realid.ReviewAction

class RealIDRequirementsViewModel(
        private val requirementsService: RealIDRequirementsService,
        private val documentDataService: DocumentDataService,
        private val realIDAnalyticsEventSender: RealIdTrackers
) : ViewModel(), ActionDispatcher by NavigationEvents() {
    /**
     * Starts without a value, so the derived scan check is only evaluated once requirements are
     * loaded.
     */
    val mutableRequirements: MutableLiveData<List<Requirement>> =
            MutableLiveData<List<Requirement>>()
    /**
     * Read-only view of the same object, so observers see each assignment made to
     * mutableRequirements.
     */
    val requirements: LiveData<List<Requirement>> = mutableRequirements

    private val enabledFilter: (Requirement) -> Boolean = {req: Requirement -> req.enabled}
    private val mandatoryFilter: (Requirement) -> Boolean = {req: Requirement -> req.mandatory}
    /**
     * Only enabled, mandatory requirements count; an empty list after filtering yields true.
     */
    val allDocumentsScanned: LiveData<Boolean> = requirements.map { reqs ->
        reqs.filter(enabledFilter).filter(mandatoryFilter).all { req -> req.status.isScanned() }
    }

    fun loadRequirements(): Job = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so value can be set directly and active
        // observers are notified at once.
        mutableRequirements.value = requirementsService.getRequirements()
        // Runs only after the list is published; if getRequirements throws, nothing is cleared.
        clearDocumentData()
    }

    fun toSurvey(): Job = viewModelScope.launch {
        realIDAnalyticsEventSender.phase.track(ReviewAction.SCANNING_DOCUMENT)
        // Tracking happens before this check, so the event is recorded whichever screen follows.
        val navigationCommand = when (documentDataService.isDocumentStored(DocumentInformation.survey())) {
            true -> NavigationCommand.NavigateEvent(RealIDRequirementsFragmentDirections.toSignature(false))
            false -> NavigationCommand.NavigateEvent(RealIDRequirementsFragmentDirections.toSurveyFragment())
        }
        navigate(navigationCommand)
    }

    private suspend fun clearDocumentData() {
        withContext(Dispatchers.IO) {
            documentDataService.clear()
        }
    }
}
