/*
 * Holds the list of documents for one flow, as pairs from DocumentDataService turned into
 * RemovedDocument items, and exposes it through LiveData along with a header title and a plural
 * count label derived from it. setupView loads the list, removeItem sends one item's details to
 * the service and reloads the list, and navigation events go out through the delegated
 * ActionDispatcher. Calling setupView first fills the list that removeItem indexes into.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.DocumentType
import app.events3.ConsumableEvent
import app.events3.postUnit
import kotlinx.coroutines.launch
import app.log3.LoggerFactory as Loggers
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import resources.ResourceProvider as ResourcesProvider

class RealIDRemoveDocumentViewModel(
    private val resourcesProvider: ResourcesProvider,
    private val service: DocumentDataService,
    private val flow: String,
    val flowType: FlowType,
) :
    ViewModel(), ActionDispatcher by NavigationEvents() {

    private val log by Loggers.provider()

    /**
     * Starts as an empty list, so before setupView finishes the header is an empty string and the
     * count label is built for zero.
     */
    val documents = MutableLiveData<List<RemovedDocument>>().apply { value = listOf() }
    val removeResult = MutableLiveData<ConsumableEvent<Unit>>()
    val documentsLiveData: LiveData<List<RemovedDocument>> = documents
    val headerTitle: LiveData<String> = documentsLiveData.map { it?.firstOrNull()?.documentTitle ?: "" }
    /**
     * The size is passed both as the plural quantity and as the format argument, so three
     * documents select the plural form and show the number 3.
     */
    val documentsCountLabel: LiveData<String> = documentsLiveData.map {
        resourcesProvider.getQuantityString(
            R.plurals.mid_wl_real_id_numberOfDocuments,
            it.size,
            it.size,
        )
    }

    fun setupView() = viewModelScope.launch {
        val listOfDocuments = service.getDocumentCounts(flow)
        documents.postValue(listOfDocuments.map { RemovedDocument(it.first, it.second) })
    }

    fun onButtonClick() = viewModelScope.launch {
        removeResult.postUnit()
    }

    /**
     * Computed once at construction from flowType.
     */
    val proofOfNameChange = flowType == FlowType.PROOF_OF_NAME_CHANGE

    /**
     * Calls getDocumentsByFlow for this flow and ignores its result before navigating back to the
     * requirements screen.
     */
    fun clearFlow() = viewModelScope.launch {
        service.getDocumentsByFlow(flow)
        sendEvent(NavigationCommand.NavigateToFragment(R.id.realIDRequirementsFragment))
    }

    /**
     * A position outside the current list raises IndexOutOfBoundsException, which is only logged,
     * so the list stays the same and no navigation happens.
     */
    fun removeItem(position: Int) = viewModelScope.launch {
        try {
            service.getDocument(
                DocumentInformation(
                    key = "",
                    flowName = flow,
                    documentName = documents.value!![position].documentTitle,
                    scannerType = DocumentType.OTHER,
                    documentNumber = documents.value!![position].documentNumber,
                ),
            )
            val listOfDocuments = service.getDocumentCounts(flow)
            documents.value = listOfDocuments.map { RemovedDocument(it.first, it.second) }

            // When the reloaded list is empty, the user is sent back to the requirements screen.
            if (documents.value!!.isEmpty()) {
                sendEvent(NavigationCommand.NavigateToFragment(R.id.realIDRequirementsFragment))
            }
        } catch (e: IndexOutOfBoundsException) {
            log.error(e.message.toString())
        }
    }
}
