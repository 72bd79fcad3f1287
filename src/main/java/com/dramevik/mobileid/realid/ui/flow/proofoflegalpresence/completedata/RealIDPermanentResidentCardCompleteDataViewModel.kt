/*
 * Loads a scanned permanent resident card into editable fields, enables Continue only when they
 * are all filled, and then saves the data or discards it before navigating.
 * launchLoadDefaultValues reads the document status on the IO dispatcher and posts the text fields
 * and the decoded photo. Continue, cancel and recapture each work through documentService and then
 * post a navigation event. Calls to the service are wrapped in loaderLiveData, so loadingState
 * reflects them.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.realid.DateFormatHelper
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import gender.GenderResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.combineArray
import app.lifecycle3.LoaderLiveData
import navigation.ActionDispatcher
import navigation.ActionDispatcherImpl
import navigation.NavigationCommand
import realid.DocumentScanningEvent
import realid.RealIdTrackers
import resources.ResourceProvider
import app.utils.defaultDateFormat
import app.utils.isoMinuteFormat

open class RealIDPermanentResidentCardCompleteDataViewModel(
    resourcesProvider: ResourceProvider,
    internal val documentService: DocumentDataService,
    internal val documentInformation: DocumentInformation,
    private val realIDAnalyticsEventSender: RealIdTrackers
) : ViewModel(), ActionDispatcher by ActionDispatcherImpl() {

    private val photo = MutableLiveData<Bitmap>()
    internal val loaderLiveData = LoaderLiveData()
    /**
     * Maps the raw "Gender" metadata value to a code via findGenderCode before it reaches the
     * gender field.
     */
    private val genderFormatter = GenderResolver(resourcesProvider)
    /**
     * Holds the date in the display format, defaultDateFormat, and not the stored ISO minute
     * format.
     */
    @JvmField
    val dateOfBirth = MutableLiveData<String>()

    val photoLiveData: LiveData<Bitmap> = photo
    val loadingState: LiveData<Boolean> = loaderLiveData
    val dateOfBirthLiveData: LiveData<String> = dateOfBirth
    val lastName = MutableLiveData<String>()
    val gender = MutableLiveData<String>()
    val alienNumber = MutableLiveData<String>()

    /**
     * True only when every combined field is non-null and non-empty; for example, an alienNumber
     * of "" makes it false.
     */
    val isContinueEnabled = MediatorLiveData<Boolean>().combineArray(lastName, dateOfBirthLiveData, gender, alienNumber) {
        it.all { !it.value.isNullOrEmpty() }
    }

    /**
     * This block runs off the main thread, so it updates LiveData with postValue and not setValue.
     */
    fun launchLoadDefaultValues() = viewModelScope.launch(Dispatchers.IO) {
        // Wrapping the work in loaderLiveData drives loadingState while it runs.
        loaderLiveData.run {
            val document = documentService.getStatus(documentInformation)
            // A missing metadata key posts null, which keeps Continue disabled.
            lastName.postValue((document.metadata["Last Name"]))
            gender.postValue(genderFormatter.findGenderCode((document.metadata["Gender"])))
            alienNumber.postValue(document.metadata["Alien Number"])
            // Converts the stored ISO minute date to the display format; UpdateDatabaseCoroutine
            // converts it back when saving.
            dateOfBirth.postValue(
                DateFormatHelper.reformatDate(
                    document.metadata["Date of Birth"].orEmpty(),
                    isoMinuteFormat(),
                    defaultDateFormat()
                )
            )
            // Only the first photo is decoded, and with no photo, photoLiveData stays unset.
            if (document.photo.isNotEmpty()) {
                val photoBytes = document.photo.first().bytes
                photo.postValue(BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.size))
            }
        }
    }

    fun launchOnCancelClick() = viewModelScope.launch(Dispatchers.IO) {
        loaderLiveData.run {
            // Reloads the document through the service before returning to the requirements
            // screen.
            documentService.loadDocument(documentInformation)
            postEvent(NavigationCommand.ToFragment(R.id.realIDRequirementsFragment))
        }
    }

    fun launchOnClick() = viewModelScope.launch(Dispatchers.IO) {
        // Only launches the save and returns its Job, so the analytics and navigation below do not
        // wait for it.
        updateDatabase()
        realIDAnalyticsEventSender.flow.send(documentInformation.flowName)
        realIDAnalyticsEventSender.documentScanning.send(
            DocumentScanningEvent(
                documentInformation.flowName,
                documentInformation.documentName
            )
        )
        postEvent(NavigationCommand.ToFragment(R.id.realIDRequirementsFragment))
    }

    fun onRecapturePhotoClick() {
        // Runs on viewModelScope's default main dispatcher, unlike launchUiUpdate, which runs the
        // same block on IO.
        viewModelScope.launch(block = RecapturePhotoClickCoroutine(this))
    }

    fun launchUiUpdate() = viewModelScope.launch(Dispatchers.IO, block = RecapturePhotoClickCoroutine(this))

    private fun updateDatabase() = viewModelScope.launch(block = UpdateDatabaseCoroutine(this))
}
