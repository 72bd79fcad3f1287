/*
 * Koin definition that builds the enrollment-success view model, resolving all five of its
 * dependencies by type from the scope and ignoring any passed parameters.
 */
package app.di2

import com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EnrollmentSuccessFactory : Function2<Scope, ParametersHolder, EnrollmentSuccessViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): EnrollmentSuccessViewModel {
        return EnrollmentSuccessViewModel(
            settings = scope.get(),
            midSdkPinManager = scope.get(),
            resourcesProvider = scope.get(),
            credentialsProvider = scope.get(),
            userData = scope.get()
        )
    }

}
