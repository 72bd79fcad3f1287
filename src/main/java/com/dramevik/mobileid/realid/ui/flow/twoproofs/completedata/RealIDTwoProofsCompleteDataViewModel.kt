/*
 * Backs the two-proofs screen where the user completes or saves document data. The constructor
 * picks the title, subtitle and button text from isAfterScan and merges five text LiveData into
 * allFieldsFilled. checkIfAfterScan then either fills the fields from the credential held by
 * realIDCredentialViewModel or, after a scan, runs the photo coroutine and then the saved-values
 * coroutine. Field updates happen on viewModelScope, while document loading and scan-status
 * updates switch to Dispatchers.IO.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import realid.RealIdTrackers
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.database.Document
import com.dramevik.mobileid.realid.service.Address
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.combineArray
import app.lifecycle3.LoaderLiveData
import realid.ui.component.StateMapper
import navigation.ActionDispatcher
import navigation.ActionDispatcherImpl
import app.navigation6.ResourcesProvider as ResourceProvider
import realid.documents.DocumentStrings
import mivinix.AddressFields

/**
 * Navigation actions are delegated to a new ActionDispatcherImpl created for each instance of this
 * view model.
 */
class RealIDTwoProofsCompleteDataViewModel(
    val documentInformation: DocumentInformation,
    private val resourcesProvider: ResourceProvider,
    val service: DocumentDataService,
    private val completeDataInformation: DocumentStrings,
    internal val realIDAnalyticsEventSender: RealIdTrackers,
    private val realIDCredentialViewModel: RealIDCredentialViewModel,
    val isAfterScan: Boolean
) : ViewModel(), ActionDispatcher by ActionDispatcherImpl() {

    val title: String
    val subtitle: String
    val buttonText: String

    val photoLiveData = MutableLiveData<Bitmap>()
    /**
     * A read-only view of the same object as photoLiveData, made by a cast rather than a copy.
     */
    val photoBitmap = photoLiveData as LiveData<Bitmap>

    private val scanProcessor = LoaderLiveData()
    /**
     * The same object as scanProcessor, exposed under the LiveData type.
     */
    val scanCompleteLiveData = scanProcessor as LiveData<Boolean>

    val zipCodeInput = MutableLiveData<String>()
    val zipCodeDisplay = zipCodeInput as LiveData<String>

    val nameLiveData = MutableLiveData<String>()
    val birthDateLiveData = MutableLiveData<String>()
    val addressLiveData = MutableLiveData<String>()
    val zipCodeLiveData = MutableLiveData<String>()
    /**
     * Assigned once in init and recomputed whenever any of its five sources changes.
     */
    val allFieldsFilled: MediatorLiveData<Boolean>

    init {
        // After a scan the save title and subtitle are shown, before it the complete ones.
        title = if (isAfterScan) {
            completeDataInformation.saveTitle
        } else {
            completeDataInformation.completeTitle
        }

        subtitle = if (isAfterScan) {
            completeDataInformation.saveSubtitle
        } else {
            completeDataInformation.completeSubtitle
        }

        // Only the button text is resolved through resourcesProvider; the title and subtitle come
        // straight from completeDataInformation.
        buttonText = resourcesProvider.getString(
            if (isAfterScan) {
                R.string.mid_wl_real_id_save
            } else {
                R.string.mid_wl_real_id_photograph_document_button
            }
        )

        // true only while every combined field holds a non-empty text
        allFieldsFilled = MediatorLiveData<Boolean>().combineArray(
            zipCodeDisplay, nameLiveData, birthDateLiveData, addressLiveData, zipCodeLiveData
        ) { fields ->
            fields.all { !it.value.isNullOrEmpty() }
        }
    }

    /**
     * This is initialised after the init block, so nothing in init may use it; only
     * loadDefaultValues reads it.
     */
    internal val credentialMapper = StateMapper(resourcesProvider)

    fun launchClearFiles() = viewModelScope.launch(block = {
        clearFiles()
    })

    fun launchLoadPhotos() = viewModelScope.launch(block = {
        savePhoto()
    })

    fun launchLoadDefaults() = viewModelScope.launch(block = {
        loadDefaultValues()
    })

    /**
     * The two branches are exclusive. Before a scan only the defaults load. After a scan savePhoto
     * finishes before waitForScan starts, because both are suspend calls made in sequence inside
     * scanProcessor.load.
     */
    fun checkIfAfterScan() = viewModelScope.launch(block = {
        scanProcessor.load {
            if (!isAfterScan) {
                loadDefaultValues()
            } else {
                savePhoto()
                waitForScan()
            }
        }
    })

    /**
     * The lookup runs on the IO dispatcher, and the loaded Document, or null, is returned to the
     * caller.
     */
    internal suspend fun clearFiles(): Document? = withContext(Dispatchers.IO) {
        service.loadDocument(documentInformation)
    }

    private suspend fun savePhoto() {
        ShowPhotoCoroutine(this)()
    }

    private suspend fun waitForScan() {
        LoadSavedValuesCoroutine(this)()
    }

    /**
     * UpdateDatabaseCoroutine gets this view model and the flag, and runs on the IO dispatcher.
     */
    suspend fun notifyScanStatus(isScanningComplete: Boolean) {
        withContext(Dispatchers.IO) {
            UpdateDatabaseCoroutine(this@RealIDTwoProofsCompleteDataViewModel, isScanningComplete)()
        }
    }

    /**
     * Missing credential attributes become empty strings, which keeps allFieldsFilled false until
     * something else fills them.
     */
    private suspend fun loadDefaultValues() {
        val credential = realIDCredentialViewModel.getRealIDCredentialData()
        val completeDataRecord = Address(
            credential.attributes.lookup(AddressFields.ADDRESS1).orEmpty(),
            credential.attributes.lookup(AddressFields.POSTAL_CODE).orEmpty(),
            credential.attributes.lookup(AddressFields.CITY).orEmpty()
        )

        // The LiveData values are set directly, so this must run on the main thread, as
        // viewModelScope provides.
        addressLiveData.value = credentialMapper.getStateCode(credential.summary)
        nameLiveData.value = completeDataRecord.address
        birthDateLiveData.value = completeDataRecord.city

        zipCodeLiveData.value = truncateZipCode(completeDataRecord.zipCode)
    }

    /**
     * For example, "123456789" becomes "12345", while "1234", "12345" and "" come back unchanged,
     * because only longer texts are cut.
     */
    internal fun truncateZipCode(zipCode: String) = zipCode
        .takeIf { str -> str.length > ZIP_PREFIX_LENGTH }
        ?.substring(startIndex = 0, endIndex = ZIP_PREFIX_LENGTH)
        ?: zipCode

    private companion object {
        /**
         * The maximum number of characters kept from the zip code
         */
        const val ZIP_PREFIX_LENGTH = 5
    }
}
