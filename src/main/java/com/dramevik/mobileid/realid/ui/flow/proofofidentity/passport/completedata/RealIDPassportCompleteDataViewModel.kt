/*
 * Holds the passport data-completion form: each field is a MutableLiveData, and the fields are
 * merged into validity signals that gate the form. Construction starts a loading coroutine, and
 * saving or recapturing launches further coroutines, each given this view model. Submission
 * gathers the field values into a string map. It reformats the dates, adds the I-94 fields only
 * when that section is shown, picks a document type string and passes everything to the service.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata

import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import realid.RealIdTrackers
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.realid.DateFormatHelper
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.validation.FieldValidationState
import app.utils.defaultDateFormat
import app.utils.isoMinuteFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.combineArray
import livedata.combinePair
import app.lifecycle3.LoaderLiveData
import realid.ui.component.CountryCodeMapper
import app.navigation6.ResourcesProvider as ResourceProvider
import app.validation.I94ValidationRule
import app.validation.I94Validator

class RealIDPassportCompleteDataViewModel(
    val documentInformation: DocumentInformation,
    val service: DocumentDataService,
    val resourcesProvider: ResourceProvider,
    internal val realIDAnalyticsEventSender: RealIdTrackers,
    private val isLegalPresenceFlow: Boolean
) : ViewModel(), NavigationEvents by ActionDispatcher() {

    val initialText = MutableLiveData("")
    val expirationDate = MutableLiveData<String>()
    val dateOfBirth = MutableLiveData<String>()
    /**
     * Starts as false, so the I-94 section is hidden and its keys are left out of a submission
     * until something sets it.
     */
    val showI94 = MutableLiveData(false)
    val photo = MutableLiveData<Bitmap>()
    val loaderLiveData = LoaderLiveData()
    private val passportIssuanceCountry = MutableLiveData<String>()
    /**
     * Its isValid stream is the second input of issuanceValidValue.
     */
    val validator = FieldValidationState(
        I94ValidationRule(resourcesProvider, I94Validator())
    )

    val lastName = MutableLiveData<String>()
    val firstName = MutableLiveData<String>()
    val gender = MutableLiveData<String>()
    val passportNumber = MutableLiveData<String>()

    /**
     * Read-only views of the same instances, so writes to the mutable fields reach these
     * observers.
     */
    val expirationDateObservable: LiveData<String> = expirationDate
    val dobObservable: LiveData<String> = dateOfBirth
    val initialTextObservable: LiveData<String> = initialText

    val showI94Observable: LiveData<Boolean> = showI94
    val photoObservable: LiveData<Bitmap> = photo
    val legalPresenceObservable: LiveData<Boolean> = loaderLiveData

    /**
     * True only when all six sources hold a non-null, non-empty value; for example, gender set to
     * "" makes the whole form invalid.
     */
    val formValidValue = combineArray(
        MediatorLiveData(),
        lastName, firstName, gender,
        dobObservable, passportNumber,
        expirationDateObservable
    ) { it.all { source -> !source.value.isNullOrEmpty() } }

    /**
     * isValid must be exactly true, so a validator that has not yet reported a value (null) counts
     * as invalid.
     */
    val issuanceValidValue = combinePair(MediatorLiveData(), passportIssuanceCountry, validator.isValid) {
        passportCountry, isValid -> !passportCountry.isNullOrEmpty() && isValid == true
    }

    internal val resourceStrings = CountryCodeMapper(resourcesProvider)

    // When the I-94 section is shown, the issuance data must be valid as well as the form.
    val i94Toggle: LiveData<Boolean> = showI94Observable.switchMap { i94Shown ->
        formValidValue.switchMap { formValid ->
            issuanceValidValue.map { issuanceValid ->
                if (i94Shown) formValid && issuanceValid
                else formValid
            }
        }
    }

    init {
        // Runs on construction, so loading starts before any observer attaches.
        loadDefaultValues()
    }

    /**
     * Launched in viewModelScope, so the job is cancelled when the view model is cleared.
     */
    private fun loadDefaultValues(): Job = viewModelScope.launch(block = LoadDefaultValuesCoroutine(this))

    /**
     * Each call launches a separate save job; the caller gets the Job to wait on or cancel.
     */
    fun getProcessingJob(): Job = viewModelScope.launch(block = SaveCoroutine(this))

    fun recapturePhoto() {
        // The launch is not awaited, so the navigation event below is posted while the coroutine
        // may still be running.
        viewModelScope.launch(block = RecapturePhotoCoroutine(this))
        postEvent(NavigationCommand.ToFragment(R.id.realIDScanPassportFragment))
    }

    internal suspend fun submitCompleteData() {
        val completeData = mutableMapOf<String, String>()

        // A missing value is stored as "" rather than leaving the key out, so every base key is
        // always present.
        completeData["First Name"] = firstName.value ?: ""
        completeData["Last Name"] = lastName.value ?: ""
        completeData["Gender"] = gender.value ?: ""
        completeData["Passport Number"] = passportNumber.value ?: ""
        // Converts from the display date format to the ISO minute format expected in the submitted
        // data.
        completeData["Expiration Date"] =
            DateFormatHelper.reformatDate(expirationDate.value ?: "", defaultDateFormat(), isoMinuteFormat())
        completeData["Date of Birth"] =
            DateFormatHelper.reformatDate(dateOfBirth.value ?: "", defaultDateFormat(), isoMinuteFormat())

        if (showI94.value!!) {
            completeData["I-94 Number"] = validator.errorText.value ?: ""
            completeData["Passport Issuance Country"] = passportIssuanceCountry.value ?: ""
        }

        val isForeignPassport = showI94.value ?: false
        // The first matching branch wins: legal-presence flow plus I-94 gives the unexpired
        // foreign passport type, I-94 alone gives foreign passport, and no I-94 gives US passport.
        val docType = when {
            isLegalPresenceFlow && isForeignPassport ->
                R.string.mid_wl_real_id_document_type_unexpired_foreign_passport
            isForeignPassport -> R.string.mid_wl_real_id_document_type_foreign_passport
            else -> R.string.mid_wl_real_id_document_type_us_passport
        }
        // copy keeps every other field of the scanned document and replaces only its type with the
        // resolved string.
        val completeDoc = documentInformation.copy(documentType = resourcesProvider.getString(docType))
        service.updateScanStatus(completeDoc, completeData, true)
    }

    /**
     * Returns the private instance itself, so values set through it feed issuanceValidValue.
     */
    fun getPassportIssuanceCountry(): MutableLiveData<String> = passportIssuanceCountry
}
