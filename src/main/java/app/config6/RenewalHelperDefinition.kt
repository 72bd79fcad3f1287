/*
 * Koin definition that returns a new NavigationViewModel with no dependencies, ignoring both the
 * scope and the parameters.
 */
package app.config6

import app.navigation7.NavigationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition used for NavigationViewModel dependency
 */
internal object RenewalHelperDefinition : Function2<Scope, ParametersHolder, NavigationViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): NavigationViewModel =
        NavigationViewModel()
}
