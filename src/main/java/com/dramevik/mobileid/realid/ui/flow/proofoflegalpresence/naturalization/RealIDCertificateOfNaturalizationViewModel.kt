/*
 * Backs the naturalization-certificate form. It fills last name, date of birth, gender, alien
 * number and certificate number from either the credential data or the stored scan status, chosen
 * by isAfterScan, and it shows the scanned certificate image. The field LiveData feed canSubmit,
 * which together with the validator's isValid feeds canContinue. launchObserve listens for scan
 * service events: it decodes result images, reports error analytics and reloads values on retry or
 * cancel. launchSave and launchSubmit write the same five metadata keys through the service but
 * differ in the completion flag and the analytics event, and navigation calls are passed straight
 * to a NavigationEvents holder.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.document4.CertificationNumberChecker
import app.document4.DocumentCertificationNumberValidation
import app.events3.ConsumableEvent
import app.lifecycle3.LoaderLiveData
import app.navigation6.ResourcesProvider as ResourceProvider
import app.utils.defaultDateFormat
import app.utils.isoMinuteFormat
import app.utils.monthYearFormat
import com.dramevik.mobileid.realid.DateFormatHelper
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentEventType
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.validation.FieldValidationState
import gender.GenderResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import livedata.combineArray
import livedata.combinePair
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents
import realid.FUNNELCLICK_TYPE
import realid.FlowScreen
import realid.RealIdTrackers
import realid.UserScreenActionEvent
import realid.UserScreenViewEvent
import realid.creErrorEvent

class RealIDCertificateOfNaturalizationViewModel(
    resourcesProvider: ResourceProvider,
    internal val service: DocumentDataService,
    val documentInformation: DocumentInformation,
    internal val realIDAnalyticsEventSender: RealIdTrackers,
    private val realIDCredentialViewModel: RealIDCredentialViewModel,
    val isAfterScan: Boolean
) : ViewModel(), ActionDispatcher {
    /**
     * Every ActionDispatcher member below delegates to this holder, so its events LiveData is the
     * navigation stream the UI observes.
     */
    private val stateHolder = NavigationEvents()

    /**
     * Written only through postValue from IO coroutines; the UI reads it through
     * certificateImageLiveData.
     */
    private val certificateImage = MutableLiveData<Bitmap>()
    val isLoading = LoaderLiveData()
    /**
     * Exposed as a plain Java field; it holds the date in the default display format, and both
     * save paths convert it to ISO-minute form before storing.
     */
    @JvmField
    val dateOfBirth = MutableLiveData<String>()

    val genderFormatter = GenderResolver(resourcesProvider)

    val certificateImageLiveData: LiveData<Bitmap> = certificateImage
    val isLoadingLiveData: LiveData<Boolean> = isLoading
    val dateOfBirthLiveData: LiveData<String> = dateOfBirth

    val lastName = MutableLiveData<String>()
    val gender = MutableLiveData<String>()
    val alienNumber = MutableLiveData<String>()
    val validator = FieldValidationState(
        DocumentCertificationNumberValidation(
            resourcesProvider,
            CertificationNumberChecker()
        )
    )

    // True only when every required field has a non-empty value
    val canSubmit: MediatorLiveData<Boolean> = combineArray(
        MediatorLiveData<Boolean>(),
        lastName, dateOfBirthLiveData, gender, alienNumber, validator.errorText
    ) {
        !it.any { item ->
            item.value.isNullOrEmpty()
        }
    }

    /**
     * Null from either source counts as false, so the result stays false until the validator has
     * reported; for example, submit true with isValid null gives false.
     */
    val canContinue: MediatorLiveData<Boolean> = combinePair(
        MediatorLiveData<Boolean>(),
        canSubmit, validator.isValid
    ) { submit, valid ->
        (submit ?: false) && (valid ?: false)
    }

    fun launchSubmit() = viewModelScope.launch(Dispatchers.IO) {
        documentInformation.let {
            // These five keys must match the ones loadSavedValues reads back from status metadata.
            service.updateScanStatus(
                it,
                mapOf(
                    "Last Name" to lastName.value.toString(),
                    "Date of Birth" to DateFormatHelper.reformatDate(dateOfBirth.value.toString(), currentFormat = defaultDateFormat(), expectedFormat = isoMinuteFormat()),
                    "Gender" to gender.value.toString(),
                    "Alien Number" to alienNumber.value.toString(),
                    "Document Certificate Number" to validator.getText()
                ),
                isDocumentScanningComplete = true
            )

            // Reported only after updateScanStatus returns without throwing, so a failed write
            // sends no funnel event.
            realIDAnalyticsEventSender.reportEvent(
                UserScreenActionEvent(
                    FlowScreen.NATURALIZATION_SCANNING_COMPLETE.value,
                    FUNNELCLICK_TYPE,
                    it.getAnalyticsName()
                )
            )
        }
    }

    private fun loadDefaultValues() = viewModelScope.launch {
        isLoading.run {
            // Runs on the main dispatcher, so fields are set directly with value rather than
            // posted; alienNumber is not set on this path.
            val credentialData = realIDCredentialViewModel.getRealIDCredentialData()
            lastName.value = credentialData.realIDFormat.lastName
            // Credential dates arrive in month-year format and are converted to the default
            // display format the form edits.
            dateOfBirth.value =
                DateFormatHelper.reformatDate(credentialData.realIDFormat.dateOfBirth, currentFormat = monthYearFormat(), expectedFormat = defaultDateFormat())
            gender.value = genderFormatter.findGenderCode(credentialData.realIDFormat.gender)
        }

    }

    fun loadSavedValues() = viewModelScope.launch(Dispatchers.IO) {
        // Before a scan the form is seeded from the credential rather than the service status;
        // loadDefaultValues starts its own coroutine and this one ends at once.
        if (!isAfterScan){
            loadDefaultValues()
            return@launch
        }

        isLoading.run {
            val status = service.getStatus(documentInformation)
            lastName.postValue(status.metadata["Last Name"])
            gender.postValue(genderFormatter.findGenderCode(status.metadata["Gender"]))
            alienNumber.postValue(status.metadata["Alien Number"])
            // The stored certificate number is posted into the validator's errorText, which is one
            // of the sources canSubmit checks for emptiness.
            validator.errorText.postValue(status.metadata["Document Certificate Number"])
            // A missing date becomes an empty string before it is converted from ISO-minute form
            // back to the display format.
            dateOfBirth.postValue(
                DateFormatHelper.reformatDate(
                    status.metadata["Date of Birth"] ?: "",
                    currentFormat = isoMinuteFormat(),
                    expectedFormat = defaultDateFormat()
                )
            )
            // Show the first stored page of the certificate, if there is one
            if (status.photo.isNotEmpty()) {
                val p = status.photo.first()
                certificateImage.postValue(
                    BitmapFactory.decodeByteArray(
                        p.bytes,
                        0,
                        p.bytes.size
                    )
                )
            }
        }
    }

    /**
     * collectLatest cancels the handling of an earlier event if a new one arrives before that
     * handling finishes.
     */
    fun launchObserve() = viewModelScope.launch(Dispatchers.IO) {
        service.observeForEvents(
            listOf(
                DocumentEventType.RESULT,
                DocumentEventType.ERROR_SHOW_DIALOG,
                DocumentEventType.RETRY,
                DocumentEventType.CANCELED
            )
        ).collectLatest {
            when (it.eventType) {
                DocumentEventType.RESULT -> {
                    // first() throws if the result carries no pages, so a RESULT event must hold
                    // at least one photo.
                    val page = it.document.photo.first()
                    certificateImage.postValue(
                        BitmapFactory.decodeByteArray(
                            page.bytes,
                            0,
                            page.bytes.size
                        )
                    )
                }

                DocumentEventType.ERROR_SHOW_DIALOG -> {
                    // creErrorEvent can return null, and in that case nothing is reported.
                    creErrorEvent(
                        FlowScreen.CERTIFICATE_OF_NATURALISATION_SCAN.value,
                        it.document.getAnalyticsName()
                    )?.let {
                        realIDAnalyticsEventSender.reportEvent(
                            it
                        )
                    }
                }

                DocumentEventType.CANCELED, DocumentEventType.RETRY -> {
                    // Starts a new coroutine that reloads the form from stored status, or from
                    // credential defaults if isAfterScan is false, overwriting the fields it
                    // loads.
                    loadSavedValues()
                }

                else -> Unit
            }
        }
    }

    /**
     * Reports the scan screen name, not the completion screen that launchSubmit uses, and sends
     * one event per call.
     */
    fun launchReportScreenView() = viewModelScope.launch(Dispatchers.IO) {
        realIDAnalyticsEventSender.reportEvent(
            UserScreenViewEvent(
                FlowScreen.CERTIFICATE_OF_NATURALISATION_SCAN.value,
                documentInformation.getAnalyticsName()
            )
        )
    }

    /**
     * Like launchSubmit, this stores the date of birth in ISO-minute form, so loadSavedValues can
     * parse it back.
     */
    fun launchSave() = viewModelScope.launch {
        // Unlike launchSubmit, this runs on the main dispatcher, marks scanning as not complete
        // and sends no analytics event.
        service.updateScanStatus(
            documentInformation,
            mapOf(
                "Gender" to gender.value.toString(),
                "Last Name" to lastName.value.toString(),
                "Date of Birth" to DateFormatHelper.reformatDate(dateOfBirth.value.toString(), currentFormat = defaultDateFormat(), expectedFormat = isoMinuteFormat()),
                "Alien Number" to alienNumber.value.toString(),
                "Document Certificate Number" to validator.getText(),

                ),
            isDocumentScanningComplete = false
        )
    }

    override fun navigate(directions: NavDirections) {
        stateHolder.navigate(directions)
    }

    override fun navigateToRoute(route: String) {
        this.stateHolder.navigateToRoute(route)
    }

    override fun setFormData(navigationCommand: NavigationCommand) {
        this.stateHolder.setFormData(navigationCommand)
    }

    /**
     * Returns the holder's LiveData on every access, so observers receive commands from navigate,
     * navigateToRoute and setFormData alike.
     */
    override val events get(): MutableLiveData<ConsumableEvent<NavigationCommand>> = this.stateHolder.events

}
