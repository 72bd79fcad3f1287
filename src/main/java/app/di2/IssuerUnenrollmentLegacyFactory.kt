/*
 * Koin factory that builds a SideFlowIssuerUnenrollmentController with its credential adapter
 * resolved from the scope; the parameters holder is ignored, so callers need pass nothing.
 */
package app.di2

import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.SideFlowIssuerUnenrollmentController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IssuerUnenrollmentLegacyFactory : (Scope, ParametersHolder) -> SideFlowIssuerUnenrollmentController {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SideFlowIssuerUnenrollmentController =
        SideFlowIssuerUnenrollmentController(
            credentialAdapter = scope.get()
        )
}
