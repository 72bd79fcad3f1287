package app.config6

import app.mivinix.MiviNixModule as MiviNixUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renewal.MiviNixPaymentEntryViewModel as RenewalPaymentViewModel

/**
 * Definition used for RenewalPaymentViewModel dependency
 */
internal object RenewalNavigationDefinition : Function2<Scope, ParametersHolder, RenewalPaymentViewModel> {
    /**
     * Receives MiviNixUseCase from the scope; the passed parameters are not used.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RenewalPaymentViewModel =
        RenewalPaymentViewModel(scope.get<MiviNixUseCase>())
}
