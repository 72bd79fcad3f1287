/*
 * Koin factory that builds a MainFlowIssuerUnenrollmentController from localeFromResources and a
 * credentials adapter resolved from the scope; the parameters holder is ignored, so both
 * dependencies must already be registered there.
 */
package app.di2

import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.MainFlowIssuerUnenrollmentController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnenrollIssuerFactory : (Scope, ParametersHolder) -> MainFlowIssuerUnenrollmentController {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MainFlowIssuerUnenrollmentController =
        MainFlowIssuerUnenrollmentController(
            localeFromResources = scope.get(),
            credentialsAdapter = scope.get()
        )

}
