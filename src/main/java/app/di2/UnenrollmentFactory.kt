/*
 * Koin definition function that returns a new IssuerUnenrollmentViewModel with no constructor
 * arguments, using neither the scope nor the passed parameters.
 */
package app.di2

import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnenrollmentFactory : Function2<Scope, ParametersHolder, IssuerUnenrollmentViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IssuerUnenrollmentViewModel {
        return IssuerUnenrollmentViewModel()
    }
}
