/*
 * Holds the accepted-documents screen state. The buttons from the arguments are published through
 * LiveData at construction. `checkAcceptedDocumentsStatus` then asks the service on the IO
 * dispatcher whether each document is present, sets each button's label visibility, republishes
 * the list and binds every button to the lifecycle owner. All navigation calls go through one
 * `NavigationEvents` instance, whose results the screen observes.
 */
package com.dramevik.mobileid.realid.ui.component.accepteddocuments

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.events3.ConsumableEvent
import realid.RealIdTrackers
import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.realid.service.DocumentDataService
import realid.ui.component.RealIDDocumentButtonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log3.LoggerFactory
import navigation.ActionDispatcher
import navigation.EventBinder
import navigation.NavigationCommand
import navigation.NavigationEvents

class RealIDAcceptedDocumentsViewModel(
    private val realIDAcceptedDocumentsData: AcceptedDocumentsArgs,
    private val service: DocumentDataService,
    private val configuration: RealIDConfiguration,
    private val realIDAnalyticsEventSender: RealIdTrackers
) : ViewModel(), ActionDispatcher {

    private val navigationEvents = NavigationEvents()
    private val log by LoggerFactory.create()
    private val mutableDocuments = MutableLiveData<List<RealIDDocumentButtonViewModel>>()
    val documents: LiveData<List<RealIDDocumentButtonViewModel>> = mutableDocuments

    val title = realIDAcceptedDocumentsData.title
    val label = realIDAcceptedDocumentsData.label

    init {
        // The buttons are published before any status check, so the list shows with their labels
        // as they were passed in.
        mutableDocuments.value = realIDAcceptedDocumentsData.documents
    }

    /**
     * The coroutine runs in `viewModelScope`, so it ends when the view model is cleared; the flow
     * is tracked on every call.
     */
    fun checkAcceptedDocumentsStatus(lifecycleOwner: LifecycleOwner) = viewModelScope.launch {
        realIDAnalyticsEventSender.flow.track(realIDAcceptedDocumentsData.flowName)

        val acceptedDocuments = realIDAcceptedDocumentsData.documents
        // Documents are checked one after another, each switching to IO and back; a label is shown
        // only where the service reports the document present.
        acceptedDocuments.forEach { button ->
            button.isLabelVisible = withContext(Dispatchers.IO) {
                service.hasDocument(
                    realIDAcceptedDocumentsData.flowName,
                    button.name
                )
            }
        }

        // The same list instance is set again, which still notifies observers, so the changed
        // label flags are redrawn.
        mutableDocuments.value = acceptedDocuments

        // Binding waits for every check; if the coroutine is cancelled first, no button is bound.
        observeDocumentsFor(lifecycleOwner)
    }

    /**
     * Skips the status check: it tracks the flow and binds the list as currently published.
     */
    fun observeDocuments(lifecycleOwner: LifecycleOwner) {
        realIDAnalyticsEventSender.flow.track(realIDAcceptedDocumentsData.flowName)

        observeDocumentsFor(lifecycleOwner)
    }

    private fun observeDocumentsFor(lifecycleOwner: LifecycleOwner) {
        // Only the buttons in the current value are bound; a list published later needs this to
        // run again.
        mutableDocuments.value?.forEach { viewModel ->
            EventBinder.bind(viewModel, lifecycleOwner)
        }
    }

    /**
     * The confirm button: the graph gives this screen no action of its own (each document button
     * leads on), so confirming leaves the list and goes back.
     */
    fun confirm() = handleAction(NavigationCommand.Back)

    /**
     * Each of these overrides delegates to `navigationEvents`, so `getResults` carries commands
     * from `navigate`, `navigateToRoute` and `handleAction` alike.
     */
    override fun navigate(directions: NavDirections) {
        navigationEvents.navigate(directions)
    }

    override fun navigateToRoute(route: String) {
        navigationEvents.navigateToRoute(route)
    }

    override fun getResults(): MutableLiveData<ConsumableEvent<NavigationCommand>> =
        navigationEvents.getResults()

    override fun handleAction(action: NavigationCommand) {
        navigationEvents.handleAction(action)
    }
}
