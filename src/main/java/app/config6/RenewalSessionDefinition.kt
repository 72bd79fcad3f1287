/*
 * Koin definition that creates a new EnrollmentViewModel with no constructor arguments; it uses
 * neither the scope nor the parameters.
 */
package app.config6

import navigation2.EnrollmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition used for EnrollmentViewModel dependency
 */
object RenewalSessionDefinition : Function2<Scope, ParametersHolder, EnrollmentViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EnrollmentViewModel =
        EnrollmentViewModel()
}
