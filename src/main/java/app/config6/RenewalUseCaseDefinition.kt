package app.config6

import app.mivinix.MiviNixRequests
import app.mivinix.MiviNixModule as MiviNixUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import mivinix.MiviNixRepository

/**
 * Definition used for MiviNixUseCase dependency
 */
object RenewalUseCaseDefinition : Function2<Scope, ParametersHolder, MiviNixUseCase> {
    /**
     * Needs both MiviNixRepository and MiviNixRequests registered; the lookup throws
     * if either is missing.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MiviNixUseCase =
        MiviNixUseCase(
            scope.get<MiviNixRepository>(),
            scope.get<MiviNixRequests>()
        )
}
