/*
 * Koin definition producing an EnrollmentPendingViewModel; each invocation resolves its
 * collaborators from the given scope and constructs a new view model, and the parameters holder is
 * never read, so callers cannot supply values at injection time.
 */
package app.di2

import settings.Settings
import credentials.CredentialsAdapter
import app.navigation6.ResourcesProvider
import features.DocumentDetailsMapper
import com.dramevik.mobileid.credentialslocked.CredentialsLockedService
import com.dramevik.mobileid.credentialslocked.pending.EnrollmentPendingViewModel
import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import unenroll.UnenrollService

/**
 * Koin definition for EnrollmentPendingViewModel. All seven dependencies are resolved from the scope
 * and passed by name to the constructor.
 */
object PendingCredentialsDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> EnrollmentPendingViewModel {

    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): EnrollmentPendingViewModel {
        // Lookups run in declaration order, with UnenrollService resolved last inside the
        // constructor call; if any dependency has no definition, Koin throws and no view model is
        // built.
        val settings = scope.get<Settings>()
        val credentialsAdapter = scope.get<CredentialsAdapter>()
        val resourceProvider = scope.get<ResourcesProvider>()
        val credentialsLockedService = scope.get<CredentialsLockedService>()
        // Another view model is injected here, so its lifetime follows whatever definition Koin
        // holds for PreEnrollmentViewModel.
        val preEnrollmentViewModel = scope.get<PreEnrollmentViewModel>()
        val documentDetailsMapper = scope.get<DocumentDetailsMapper>()

        return EnrollmentPendingViewModel(
            settings = settings,
            credentialsAdapter = credentialsAdapter,
            resourceProvider = resourceProvider,
            credentialsLockedService = credentialsLockedService,
            preEnrollmentViewModel = preEnrollmentViewModel,
            documentDetailsMapper = documentDetailsMapper,
            unenrollService = scope.get<UnenrollService>()
        )
    }
}
