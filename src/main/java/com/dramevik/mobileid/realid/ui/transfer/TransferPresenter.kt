package com.dramevik.mobileid.realid.ui.transfer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.realid.scan.RealIdScanStore
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.model.Listener
import com.dramevik.mobileid.realid.model.MelsaTixStore
import com.dramevik.mobileid.realid.repository.DocumentRepository
import com.dramevik.mobileid.realid.service.RealIdService
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyService
import navigation.ActionDispatcher
import navigation.NavigationEvents
import realid.RealIdTrackers

/**
 * The Real ID application's data transfer (the realid module's single, TransferPresenterFactory): what
 * it sends the application with — the application's state, the Real ID service, the stored documents,
 * the holder's answers, the survey, the status store, the trackers — and the credential it is made
 * for (the caller's parameter). It is the transfer screen's view model (RealIDDataTransferFragment names
 * it RealIDDataTransferViewModel): the screen binds its navigation, shows the error screen on
 * [errorEvent] and registers the listener that the transfer reports its progress to. Sending itself is
 * not written: the applicant's signed attribute tree and device signature (ApplicantInfo) and the
 * documents' form (DocumentToSend) are known nowhere.
 */
class TransferPresenter(
    val applicationData: ApplicationData,
    val realIdService: RealIdService,
    val documentRepository: DocumentRepository,
    val responseStore: RealIdScanStore,
    val surveyService: RealIDSurveyService,
    val statusStore: MelsaTixStore,
    val trackers: RealIdTrackers,
    val credentialViewModel: RealIDCredentialViewModel,
) : ViewModel(), ActionDispatcher by NavigationEvents() {

    /** Set when the transfer fails; the screen then opens the error screen. */
    val errorEvent = MutableLiveData<Throwable>()

    /** The listener that the transfer reports its progress, end and cancel to. */
    var listener: Listener = Listener.NO_OP
        private set

    fun registerListener(listener: Listener) {
        this.listener = listener
    }
}

/** The transfer screen's name for it. */
typealias RealIDDataTransferViewModel = TransferPresenter
