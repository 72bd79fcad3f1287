/*
 * Koin factory that builds a PreEnrollmentViewModel by resolving the enrollment methods, the
 * deeplink handler, the deeplink storage and midSdkEnrollment from the scope; the call parameters
 * are not read.
 */
package app.di2

import com.dramevik.mobileid.enrollment.ui.preenrollment.PreEnrollmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreEnrollmentViewModelFactory : (Scope, ParametersHolder) -> PreEnrollmentViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreEnrollmentViewModel {
        return PreEnrollmentViewModel(
            enrollmentMethods = scope.get(),
            deeplinkHandler = scope.get(),
            deeplinkStorage = scope.get(),
            midSdkEnrollment = scope.get()
        )
    }
}
