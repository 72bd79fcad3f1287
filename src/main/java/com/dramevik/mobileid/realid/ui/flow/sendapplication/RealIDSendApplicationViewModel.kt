/*
 * Builds the document list for the send application screen and passes navigation through a
 * NavigationEvents instance. loadDocuments runs on the IO dispatcher. It maps each status from
 * DocumentDataService to a display name, appends the two fixed label entries, and posts the result
 * to documents, which documentsView exposes as read-only LiveData. clear empties the service and
 * then posts a ClearBackStack command, which observers of getNavigationEvents receive. Title,
 * subtitle, logo and labels are read once, at construction.
 */
package com.dramevik.mobileid.realid.ui.flow.sendapplication

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.events3.ConsumableEvent
import app.navigation6.ResourcesProvider as ResourceProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.model.RealIDConfiguration
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import realid.RealIdTrackers

class RealIDSendApplicationViewModel(
	private val service: DocumentDataService,
	configuration: RealIDConfiguration,
	private val resourcesProvider: ResourceProvider,
	realIDAnalyticsEventSender: RealIdTrackers
) : ViewModel(), ActionDispatcher {

	val analyticsSender = realIDAnalyticsEventSender
	private val navigator = NavigationEvents()
	/**
	 * Starts as an empty list, so observers see a non-null value before the first load posts.
	 */
	val documents = MutableLiveData<List<RealIDScannedDocument>>().apply { value = emptyList() }
	/**
	 * Resolved once at construction and appended after the service entries on every load, so the
	 * list always ends with these two entries.
	 */
	private val labels = listOf(
		resourcesProvider.getString(R.string.mid_wl_real_id_driver_license_number),
		resourcesProvider.getString(R.string.mid_wl_real_id_transaction_id_number),
	)

	override fun navigate(directions: NavDirections) {
		navigator.navigate(directions)
	}

	override fun onFlowSelected(type: String) {
		navigator.onFlowSelected(type)
	}

	val dmvLogo: Drawable? = resourcesProvider.getDrawable(R.drawable.dmv_logo)
	val title = configuration.verifyingParty
	val subtitle = configuration.verifyingPartyInitials
	val documentsView: LiveData<List<RealIDScannedDocument>> = documents
	val state = MutableLiveData<ConsumableEvent<Unit>>()

	override fun getNavigationEvents(): MutableLiveData<ConsumableEvent<NavigationCommand>> {
		return navigator.getNavigationEvents()
	}

	override fun postEvent(command: NavigationCommand) {
		navigator.postEvent(command)
	}

	/**
	 * Both steps run in order in one coroutine, so ClearBackStack is posted only after
	 * service.clear returns.
	 */
	fun clear(): Job {
		return viewModelScope.launch {
			service.clear()
			postEvent(NavigationCommand.ClearBackStack)
		}
	}

	fun loadDocuments(): Job {
		// Uses postValue because this runs off the main thread. Each load replaces the whole list:
		// for example, three statuses yield five entries.
		return viewModelScope.launch(Dispatchers.IO) {
			val fromService = service.getStatuses()
				.map {
					RealIDScannedDocument(
						DocumentInformation.getDisplayName(it.documentInformation, resourcesProvider),
					)
				}.toMutableList()

			// Fixed entries for the document number labels follow the documents from the service
			fromService.addAll(labels.map { RealIDScannedDocument(it) })

			documents.postValue(fromService)
		}
	}
}
