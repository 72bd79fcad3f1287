/*
 * Builds TransferPresenter for Koin from seven scope lookups and a RealIDCredentialViewModel,
 * which the caller passes as the first injection parameter. The constructor takes that view model
 * last, after all the scope-resolved dependencies, so the argument order differs from the order in
 * which things are resolved. An unbound type fails the whole definition.
 */
package com.dramevik.mobileid.realid

import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.model.MelsaTixStore
import com.dramevik.mobileid.realid.repository.DocumentRepository
import com.dramevik.mobileid.realid.service.RealIdService
import com.dramevik.mobileid.realid.ui.RealIDCredentialViewModel
import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyService
import com.dramevik.mobileid.realid.ui.transfer.TransferPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.realid.scan.RealIdScanStore as RealIdResponseStore
import realid.RealIdTrackers

object TransferPresenterFactory : (Scope, ParametersHolder) -> TransferPresenter {
    override fun invoke(p1: Scope, p2: ParametersHolder): TransferPresenter {
        // first injection parameter
        val credentialViewModel: RealIDCredentialViewModel = p2.component1()
        val applicationData: ApplicationData = p1.get()
        val realIdService: RealIdService = p1.get()
        val documentRepository: DocumentRepository = p1.get()
        // RealIdResponseStore is an import alias for app.realid.scan.RealIdScanStore, so this
        // lookup resolves that scan store type from the scope.
        val responseStore: RealIdResponseStore = p1.get()
        val surveyService: RealIDSurveyService = p1.get()
        val statusStore: MelsaTixStore = p1.get()
        val trackers: RealIdTrackers = p1.get()
        return TransferPresenter(
            applicationData,
            realIdService,
            documentRepository,
            responseStore,
            surveyService,
            statusStore,
            trackers,
            credentialViewModel)
    }
}
