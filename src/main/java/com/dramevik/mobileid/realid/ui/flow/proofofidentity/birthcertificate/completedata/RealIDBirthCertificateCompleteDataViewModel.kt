/*
 * Backs a screen where the user confirms gender and state for a birth-certificate document. Values
 * come from the credential data, or, after a scan, from the service's saved metadata along with a
 * photo. checkIfAfterScan picks the source and runs it inside loaderLiveData, which backs the
 * loading flag. canSave allows the action only once both fields hold text. Click handlers pass
 * this view model to coroutine objects, and showPhoto and updateDatabase run further coroutine
 * objects on the IO dispatcher.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.birthcertificate.completedata

import navigation.ActionDispatcher
import navigation.ActionDispatcherImpl
import realid.RealIdTrackers
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import realid.ui.component.StateMapper
import gender.GenderResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lifecycle3.LoaderLiveData
import livedata.combinePair
import app.navigation6.ResourcesProvider as ResourceProvider

class RealIDBirthCertificateCompleteDataViewModel(
    val service: DocumentDataService,
    val documentInformation: DocumentInformation,
    val resourcesProvider: ResourceProvider,
    val realIDAnalyticsEventSender: RealIdTrackers,
    val realIDCredentialViewModel: RealIDCredentialViewModel,
    val isAfterScan: Boolean,
) : ViewModel(), ActionDispatcher by ActionDispatcherImpl() {
    val genderResolver = GenderResolver(resourcesProvider)
    val mutablePhoto = MutableLiveData<Bitmap>()
    val loaderLiveData = LoaderLiveData()
    val photo: LiveData<Bitmap> = mutablePhoto
    val loading: LiveData<Boolean> = loaderLiveData
    val gender = MutableLiveData<String?>()
    val state = MutableLiveData<String?>()
    /**
     * Each text is picked once at construction from isAfterScan and never changes afterwards.
     */
    val title: String =
        if (isAfterScan) {
            resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_title)
        } else {
            resourcesProvider.getString(R.string.mid_wl_real_id_complete_document_information_title)
        }
    val subtitle: String =
        if (isAfterScan) {
            resourcesProvider.getString(R.string.mid_wl_real_id_save_document_information_subtitle)
        } else {
            resourcesProvider.getString(R.string.mid_wl_real_id_birth_certificate_complete_document_information_subtitle)
        }
    val buttonText: String =
        if (isAfterScan) {
            resourcesProvider.getString(R.string.mid_wl_real_id_save)
        } else {
            resourcesProvider.getString(R.string.mid_wl_real_id_photograph_document_button)
        }

    // True only when both gender and state are filled in
    val canSave: MediatorLiveData<Boolean> =
        combinePair(MediatorLiveData<Boolean>(), gender, state) { g, s -> !g.isNullOrEmpty() && !s.isNullOrEmpty() }
    internal val stateMapper = StateMapper(resourcesProvider)

    /**
     * Must be called for the fields to be filled. Without a scan only the default values load.
     * After a scan the photo is loaded first, then the saved values.
     */
    fun checkIfAfterScan() = viewModelScope.launch {
        loaderLiveData.load {
            if (!isAfterScan) {
                loadDefaultValues()
            } else {
                showPhoto()
                loadSavedValues()
            }
        }
    }

    /**
     * Each handler starts its work as a separate coroutine in viewModelScope, which is cancelled
     * when the view model is cleared.
     */
    fun cancelClick() = viewModelScope.launch(block = CancelClickCoroutine(this))

    fun click() = viewModelScope.launch(block = ClickCoroutine(this))

    fun recapturePhoto() = viewModelScope.launch(block = RecapturePhotoCoroutine(this))

    internal suspend fun loadDefaultValues() {
        val realIDData = realIDCredentialViewModel.getRealIDCredentialData()
        // Sets value directly rather than postValue, so it relies on running on the main thread,
        // where viewModelScope starts its coroutines.
        state.value = stateMapper.getStateCode(realIDData.summary)
        gender.value = genderResolver.findGenderCode(realIDData.realIDFormat.gender)
    }

    /**
     * Runs on IO, so it uses postValue and the updates reach observers later on the main thread. A
     * missing State key is mapped from an empty string. A missing Gender leaves gender null, which
     * keeps canSave false.
     */
    internal suspend fun loadSavedValues() = withContext(Dispatchers.IO) {
        val documentInfo = service.getStatus(documentInformation)
        gender.postValue(documentInfo.metadata["Gender"])
        state.postValue(stateMapper.getStateCode(documentInfo.metadata["State"] ?: ""))
    }

    internal suspend fun showPhoto() {
        withContext(Dispatchers.IO, ShowPhotoCoroutine(this))
    }

    /**
     * The isAfterScan parameter, not the property of the same name, is what reaches
     * UpdateDatabaseCoroutine.
     */
    internal suspend fun updateDatabase(isAfterScan: Boolean) {
        withContext(Dispatchers.IO, UpdateDatabaseCoroutine(this, isAfterScan))
    }

}
