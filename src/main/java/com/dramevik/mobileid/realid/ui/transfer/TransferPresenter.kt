package com.dramevik.mobileid.realid.ui.transfer

import app.realid.scan.RealIdScanStore
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.model.MelsaTixStore
import com.dramevik.mobileid.realid.repository.DocumentRepository
import com.dramevik.mobileid.realid.service.RealIdService
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyService
import realid.RealIdTrackers

/**
 * The Real ID application's data transfer (the realid module's single, TransferPresenterFactory): what
 * it sends the application with — the application's state, the Real ID service, the stored documents,
 * the holder's answers, the survey, the status store, the trackers — and the credential it is made
 * for (the caller's parameter). Sending itself is not written: the applicant's signed attribute tree
 * and device signature (ApplicantInfo) and the documents' form (DocumentToSend) are known nowhere.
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
)
