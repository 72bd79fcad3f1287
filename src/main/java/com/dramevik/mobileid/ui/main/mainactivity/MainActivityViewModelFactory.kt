/*
 * Builds a MainViewModel for Koin. The TabViewModel comes from the parameters the caller passes,
 * and every other constructor argument is looked up in the given scope. Because the object is a
 * Function2 of Scope and ParametersHolder, it matches the shape of a Koin definition lambda.
 */
package com.dramevik.mobileid.ui.main.mainactivity

import app.events2.LegacyMidSdkEvents
import app.events2.CertificateStore
import clock.ServerClock
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkStorage
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import credentials.CredentialsAdapter
import app.enrollment.ResumeEnrollment
import app.inbox.OnlineAuthDeepLinkHandler
import app.mid.MidSdkStatus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.registration.RegistrationUseCase
import app.tabs.TabViewModel

/**
 * Factory for creating a MainViewModel
 */
object MainActivityViewModelFactory : Function2<Scope, ParametersHolder, MainViewModel> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): MainViewModel {
        // This value is read from the first call parameter rather than from the scope, so whoever
        // requests the view model must pass a TabViewModel first. It is handed on as
        // badgeViewModel.
        val eidSessionViewModel: TabViewModel = parameterHolder.component1()
        val pluginLoader = scope.get<PluginLoader>()
        val deeplinkStorage = scope.get<DeeplinkStorage>()
        val onlineAuthDeepLinkHandler = scope.get<OnlineAuthDeepLinkHandler>()
        val pendingRequestsLoader = scope.get<PendingRequestsLoader>()
        val certificateStore = scope.get<CertificateStore>()
        val legacyMidSdkEvents = scope.get<LegacyMidSdkEvents>()
        val midSdkStatus = scope.get<MidSdkStatus>()
        val resumeEnrollment = scope.get<ResumeEnrollment>()
        val preEnrollmentViewModel = scope.get<PreEnrollmentViewModel>()
        val credentialsAdapter = scope.get<CredentialsAdapter>()
        val pinPolicy = scope.get<RegistrationUseCase>()
        // Only the ServerClock bound under the SERVER_TIME string qualifier is resolved here. An
        // unqualified ServerClock definition would not match this lookup.
        val serverClock = scope.get<ServerClock>(StringQualifier("SERVER_TIME"))

        // Several arguments go in under names that differ from the local values. The
        // CertificateStore becomes midSdkEvents, the PreEnrollmentViewModel becomes
        // enrollmentController, the RegistrationUseCase becomes midSdkIntegration and the clock
        // becomes timeUpdater.
        return MainViewModel(
            pluginLoader = pluginLoader,
            badgeViewModel = eidSessionViewModel,
            deeplinkData = deeplinkStorage,
            onlineAuthenticationDeepLinkHandler = onlineAuthDeepLinkHandler,
            requestService = pendingRequestsLoader,
            midSdkEvents = certificateStore,
            legacyMidSdkEvents = legacyMidSdkEvents,
            midSdkStatus = midSdkStatus,
            resumeEnrollment = resumeEnrollment,
            enrollmentController = preEnrollmentViewModel,
            credentialsAdapter = credentialsAdapter,
            midSdkIntegration = pinPolicy,
            timeUpdater = serverClock
        )
    }
}
