/*
 * Koin factory that builds IssuerUnenrollmentResources from a resources provider resolved from the
 * scope; the call parameters are not used.
 */
package app.di2

import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentResources
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IssuerUnenrollmentFactory : (Scope, ParametersHolder) -> IssuerUnenrollmentResources {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IssuerUnenrollmentResources {
        return IssuerUnenrollmentResources(resourcesProvider = scope.get())
    }
}
