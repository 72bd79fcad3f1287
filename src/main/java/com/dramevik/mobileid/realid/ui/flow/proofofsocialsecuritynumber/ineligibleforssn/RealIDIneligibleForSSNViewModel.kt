/*
 * Handles the one action of the ineligible-for-SSN dialog. On click it saves an image for the
 * document and marks its scan status off the main thread. After that work finishes, it records
 * analytics and navigates to the requirements screen. `updating` exposes loaderLiveData as a
 * read-only LiveData so the UI can observe progress while the save runs.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import realid.DocumentScanningEvent
import realid.RealIdTrackers
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.BitmapCompressor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lifecycle3.LoaderLiveData
import app.navigation6.ResourcesProvider as ResourceProvider

class RealIDIneligibleForSSNViewModel(
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val resourcesProvider: ResourceProvider,
    private val realIDAnalyticsEventSender: RealIdTrackers,
) : ViewModel(), ActionDispatcher by NavigationEvents() {
    private val loaderLiveData: LoaderLiveData = LoaderLiveData()
    val updating: LiveData<Boolean> = loaderLiveData

    fun onClick(): Job = viewModelScope.launch {
        // updateDatabase suspends until the IO work completes, so tracking and navigation happen
        // only after the save. Callers can join or cancel the returned Job.
        updateDatabase()

        // The flow name is set before the scanning event is tracked, and both use the same
        // documentInformation.flowName.
        realIDAnalyticsEventSender.flow.setFlowName(documentInformation.flowName)
        realIDAnalyticsEventSender.documentScanning.track(
            DocumentScanningEvent(documentInformation.flowName, documentInformation.documentName)
        )

        sendEvent(NavigationCommand.NavigateToDestination(R.id.realIDRequirementsFragment))
    }

    private suspend fun updateDatabase() {
        // The drawable lookup, compression and service calls all run on the IO dispatcher, not on
        // the main thread that handles the click.
        withContext(Dispatchers.IO) {
            loaderLiveData.load {
                // Without the placeholder image only the scan status is updated
                val drawable = resourcesProvider.getDrawable(R.drawable.no_image)
                if (drawable != null) {
                    val bitmap = drawable.toBitmap()

                    service.saveFile(documentInformation.fileName, BitmapCompressor(bitmap).compress())
                }
                // This runs even when the drawable is null, so the status is still written with an
                // empty map and true.
                service.updateScanStatus(
                    documentInformation,
                    emptyMap(),
                    true,
                )
            }
        }
    }
}
