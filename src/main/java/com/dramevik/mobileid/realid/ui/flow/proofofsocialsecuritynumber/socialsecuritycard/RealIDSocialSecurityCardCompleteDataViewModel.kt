/*
 * Backs the screen where a user enters or confirms the last name and SSN for a Social Security
 * card document. The isAfterScan flag, fixed at construction, picks the title, subtitle and button
 * text, and decides what checkIfAfterScan loads: the credential's last name before a scan, or the
 * saved metadata plus the photo after one. The lastName and ssn LiveData hold the state that
 * loading, the button rule and updateDatabase share. updateDatabase writes them back under the
 * same metadata keys that loadSavedValues reads.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lifecycle3.LoaderLiveData
import app.navigation6.ResourcesProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.combinePair
import navigation.ActionDispatcher
import navigation.NavigationEvents
import realid.RealIdTrackers
import realid.documents.DocumentStrings

class RealIDSocialSecurityCardCompleteDataViewModel(
    val service: DocumentDataService,
    val documentInformation: DocumentInformation,
    private val resourcesProvider: ResourcesProvider,
    private val completeDataInformation: DocumentStrings,
    internal val realIDAnalyticsEventSender: RealIdTrackers,
    private val realIDCredentialViewModel: RealIDCredentialViewModel,
    val isAfterScan: Boolean
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    val photoLiveData = MutableLiveData<Bitmap>()
    val loaderLiveData = LoaderLiveData()

    /**
     * Read-only view of photoLiveData for observers.
     */
    val photo: LiveData<Bitmap> = photoLiveData

    /**
     * Exposes the loader's own state, so the save flag changes exactly when the loader does.
     */
    val isSaveEnabled: LiveData<Boolean> = loaderLiveData

    val lastName = MutableLiveData<String>()
    /**
     * Starts as an empty string rather than null; the button rule treats both the same way.
     */
    val ssn: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }

    /**
     * Chosen once from isAfterScan, so these texts do not change for the ViewModel's lifetime.
     */
    val titleText = if (isAfterScan) completeDataInformation.saveTitle else completeDataInformation.completeTitle
    val subtitleText = if (isAfterScan) completeDataInformation.saveSubtitle else completeDataInformation.completeSubtitle

    val buttonText = resourcesProvider.getString(
        if (isAfterScan) {
            R.string.mid_wl_real_id_save
        } else {
            R.string.mid_wl_real_id_photograph_document_button
        }
    )

    // Enabled once a last name and an SSN of at least nine characters are entered
    val isButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().combinePair(lastName, ssn) { lastName, ssn ->
        !lastName.isNullOrEmpty() && !ssn.isNullOrEmpty() && ssn.length >= 9
    }

    /**
     * The click handlers run their coroutine blocks in viewModelScope, so a job still running is
     * cancelled when the ViewModel is cleared.
     */
    fun onCancelClick(): Job =
        viewModelScope.launch(block = OnCancelClickCoroutine(this@RealIDSocialSecurityCardCompleteDataViewModel))

    // Loads the field values while the loader is shown
    fun checkIfAfterScan(): Job =
        viewModelScope.launch {
            loaderLiveData.load {
                if (!isAfterScan) {
                    loadDefaultValues()
                } else {
                    loadSavedValues()
                    // Runs only after loadSavedValues returns, and ShowPhotoCoroutine runs on the
                    // IO dispatcher.
                    loadDefaultValuesSuspend()
                }
            }
        }

    fun onRecaptureClick(): Job =
        viewModelScope.launch(block = OnRecapturePhotoCoroutine(this@RealIDSocialSecurityCardCompleteDataViewModel))

    fun onClick(): Job =
        viewModelScope.launch(block = OnClickCoroutine(this@RealIDSocialSecurityCardCompleteDataViewModel))

    internal suspend fun setAfterScanState(isScanningComplete: Boolean) {
        updateDatabase(isScanningComplete)
    }

    // Before a scan the last name is prefilled from the credential
    internal suspend fun loadDefaultValues() {
        if (!isAfterScan) {
            // Sets value rather than posting it, so this must run on the main thread, as it does
            // when launched from viewModelScope.
            lastName.value = realIDCredentialViewModel.getRealIDCredentialData().realIDFormat.lastName
        }
    }

    internal suspend fun loadDefaultValuesSuspend() {
        withContext(Dispatchers.IO, ShowPhotoCoroutine(this@RealIDSocialSecurityCardCompleteDataViewModel))
    }

    internal suspend fun loadSavedValues() {
        withContext(Dispatchers.IO) {
            val document = service.getStatus(documentInformation)
            // postValue is needed because setValue may not be called from an IO thread; observers
            // get the values later on the main thread.
            lastName.postValue(document.metadata["Last Name"])
            ssn.postValue(document.metadata["SSN"])
        }
    }

    private suspend fun updateDatabase(afterScan: Boolean) {
        withContext(Dispatchers.IO) {
            service.updateScanStatus(
                documentInformation = documentInformation,
                metadata = mapOf(
                    "Last Name" to lastName.value.orEmpty(),
                    "SSN" to ssn.value.orEmpty()
                ),
                isDocumentScanningComplete = afterScan
            )
        }
    }
}
