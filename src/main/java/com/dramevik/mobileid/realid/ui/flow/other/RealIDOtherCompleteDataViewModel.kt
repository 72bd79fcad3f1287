/*
 * Drives a screen where the user confirms a document name, either saving it after a scan or going
 * on to photograph the document. The isAfterScan flag picks the title, subtitle and button text,
 * and decides whether launchLoadDefaultValues fetches the stored name and first photo from
 * DocumentDataService. Each launch method runs on the IO dispatcher, posts its results to LiveData
 * and signals navigation through emitEvent, which comes from the delegated NavigationEvents.
 * launchOnClick writes the current name back through updateDatabase before it tracks analytics or
 * navigates.
 */
package com.dramevik.mobileid.realid.ui.flow.other

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import realid.DocumentScanningEvent
import realid.RealIdTrackers
import app.navigation6.ResourcesProvider as ResourceProvider

class RealIDOtherCompleteDataViewModel(
    private val documentInformation: DocumentInformation,
    private val service: DocumentDataService,
    private val resourcesProvider: ResourceProvider,
    private val realIDAnalyticsEventSender: RealIdTrackers,
    val isAfterScan: Boolean
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    private val documentImage = MutableLiveData<Bitmap>()
    private val loading = MutableLiveData<Boolean>()

    val title = if (isAfterScan) resourcesProvider
        .getString(R.string.mid_wl_real_id_save_document_information_title)
    else
        resourcesProvider.getString(R.string.mid_wl_real_id_other_complete_data_title)

    val subtitle = if (isAfterScan)
        resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_subtitle)
    else
        resourcesProvider.getString(R.string.mid_wl_real_id_other_complete_data_subtitle)

    val buttonText =
        if (isAfterScan)
            resourcesProvider.getString(R.string.mid_wl_real_id_save)
        else
            resourcesProvider.getString(R.string.mid_wl_real_id_photograph_document_button)

    /**
     * Public and mutable so the view can write the typed name; hasDocumentName and updateDatabase
     * both read it.
     */
    val documentName = MutableLiveData<String>()

    val documentImageLive: LiveData<Bitmap> = documentImage

    val loadingLive: LiveData<Boolean> = loading

    /**
     * Emits true only for a non-empty name, and emits nothing until documentName first receives a
     * value.
     */
    val hasDocumentName: LiveData<Boolean> = documentName.map {
        it.isNotEmpty()
    }

    fun launchLoadDefaultValues() = viewModelScope.launch(Dispatchers.IO) {
        // Outside the after-scan case nothing is loaded, so loading is never set and the name
        // starts empty.
        if (!isAfterScan) {
            return@launch
        }
        loading.postValue(true)
        val result = service.getStatus(documentInformation)
        // Reads the same "Document Name" key that updateDatabase writes, so a saved name is shown
        // again here.
        documentName.postValue(result.metadata["Document Name"])
        val imagePair = result.photo
        // Show the first captured photo of the document, if there is one
        if (imagePair.isNotEmpty()) {
            val image = imagePair.first().bytes
            documentImage.postValue(BitmapFactory.decodeByteArray(image, 0, image.size))
        }
        // Loading is cleared only after the name and the optional image have been posted.
        loading.postValue(false)
    }

    fun launchOnCancelClick() = viewModelScope.launch(Dispatchers.IO) {
        // The document is requested from the service before navigating back to the requirements
        // screen.
        service.getDocument(documentInformation)
        emitEvent(NavigationCommand.NavigateToDestination(R.id.realIDRequirementsFragment))
    }

    fun launchOnClick() = viewModelScope.launch(Dispatchers.IO) {
        // The name is saved in both branches, and isAfterScan is passed on so the service can tell
        // the two cases apart.
        updateDatabase(isAfterScan)
        if (isAfterScan) {
            realIDAnalyticsEventSender.documentScanning.track(
                DocumentScanningEvent(documentInformation.flowName, documentInformation.documentName)
            )
            realIDAnalyticsEventSender.flow.setFlowName(documentInformation.flowName)
            emitEvent(NavigationCommand.NavigateToDestination(R.id.realIDRequirementsFragment))
        } else {
            // Before a scan, the user is sent to the tutorial step with the default document texts
            // and animation.
            emitEvent(
                NavigationCommand.NavigateEvent(
                    action = ScanTutorialDirections.ToTutorialStep(
                        documentInformation,
                        R.string.mid_wl_real_id_default_document_tutorial_title,
                        R.string.mid_wl_real_id_default_document_tutorial_subtitle,
                        "lottie/default_document_scan_tutorial_animation.json",
                        R.string.mid_wl_real_id_tutorial_button_text
                    )
                )
            )
        }
    }

    fun launchOnRecapturePhotoClick() = viewModelScope.launch(Dispatchers.IO) {
        // The document is reloaded before ShowErrorEvent is emitted.
        service.loadDocument(documentInformation)
        emitEvent(NavigationCommand.ShowErrorEvent)
    }

    private suspend fun updateDatabase(isAfterScan: Boolean) {
        withContext(Dispatchers.IO) {
            // An unset name is stored as an empty string, so the map always holds exactly one
            // entry.
            val newValues = mutableMapOf(
                "Document Name" to (documentName.value ?: "")
            )
            service.updateScanStatus(documentInformation, newValues, isAfterScan)
        }
    }
}
