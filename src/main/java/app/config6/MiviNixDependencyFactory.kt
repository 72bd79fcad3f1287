package app.config6

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import X9.Settings2

internal object MiviNixDependencyFactory : (Scope, ParametersHolder) -> SampleViewModel {
    /**
     * Resolves Settings2 from the scope on each call; the parameters are not used.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SampleViewModel = SampleViewModel(scope.get<Settings2>())
}
