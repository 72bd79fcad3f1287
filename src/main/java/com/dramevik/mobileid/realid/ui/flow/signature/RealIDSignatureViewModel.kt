package com.dramevik.mobileid.realid.ui.flow.signature

import realid.RealIdTrackers
import realid.ReviewAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import app.events3.ConsumableEvent
import app.events3.postUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents

class RealIDSignatureViewModel(
        val documentInformation: DocumentInformation,
        val service: DocumentDataService,
        val realIDAnalyticsEventSender: RealIdTrackers,
        val isAfterScan: Boolean,
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    val signatureState = MutableLiveData<SignatureImage>()
    /**
     * The map callback runs on each new value, including the null set by clearSignature, so the
     * null check is needed; a blank drawing also keeps saving disabled.
     */
    val canSave: LiveData<Boolean> = signatureState.map { it != null && !it.isBlank() }
    val saveStatus = MutableLiveData<ConsumableEvent<Unit>>()

    /**
     * Clearing resets the enrollment tracker and emits a one-shot save status event so observers
     * can react to the reset.
     */
    fun clearSignature() = viewModelScope.launch {
        signatureState.value = null
        realIDAnalyticsEventSender.enrollment.clear()
        saveStatus.postUnit()
    }

    /**
     * Runs on the IO dispatcher, so results must go through postValue rather than setting value
     * directly.
     */
    fun loadSavedSignature() = viewModelScope.launch(Dispatchers.IO) {
        realIDAnalyticsEventSender.phase.beginPhase(ReviewAction.SIGNATURE)
        // A stored signature is only restored when the flow comes right after a scan.
        if (!isAfterScan) return@launch

        // Only the first stored page is used; an empty photo list leaves the current state
        // untouched.
        service.getStatus(documentInformation).photo
                .takeIf { it.isNotEmpty() }
                ?.let { SignatureImage(it.first()) }
                ?.let { signatureState.postValue(it) }
    }

    /**
     * Analytics completion and navigation happen even when no signature is set, in which case
     * nothing is written.
     */
    fun saveSignature() = viewModelScope.launch(Dispatchers.IO) {
        signatureState.value?.let {
            service.saveFile(documentInformation.fileName, it.bytes)
            // An empty map is passed together with true after the file is written.
            service.updateScanStatus(documentInformation, emptyMap(), true)
        }
        realIDAnalyticsEventSender.enrollment.accept()
        realIDAnalyticsEventSender.phase.endPhase(ReviewAction.SIGNATURE)
        navigate(NavigationCommand.Navigate(SignatureDirections.toApplicationReviewFragment()))
    }
}
