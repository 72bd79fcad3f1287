/*
 * Builds a ResumeEnrollment from scope bindings for its enrollment and deeplink data. No call-site
 * parameters are read, so both must already be resolvable.
 */
package app.di2

import app.enrollment.ResumeEnrollment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeeplinkViewModelFactory : (Scope, ParametersHolder) -> ResumeEnrollment {
    override fun invoke(scope: Scope,parametersHolder: ParametersHolder): ResumeEnrollment {

        return ResumeEnrollment(
            enrollment = scope.get(),
            deeplinkData = scope.get()
        )
    }

}
