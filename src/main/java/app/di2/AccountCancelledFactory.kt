/*
 * Builds the cancelled-document view model from the Koin scope, resolving both of its dependencies
 * by type.
 */
package app.di2

import com.dramevik.mobileid.accountCancelled.EnrollmentDocumentCancelledViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountCancelledFactory : Function2<Scope, ParametersHolder, EnrollmentDocumentCancelledViewModel> {
    /**
     * Parameters are ignored, and each scope.get() resolves by the constructor parameter's
     * declared type, so a missing binding throws here before the view model exists.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): EnrollmentDocumentCancelledViewModel =
        EnrollmentDocumentCancelledViewModel(
            midSdkStatus = scope.get(),
            enrollmentController = scope.get()
        )
}
