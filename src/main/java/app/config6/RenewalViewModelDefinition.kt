package app.config6

import app.mivinix.MiviNixModule as MiviNixUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import mivinix.ui.MiviNixDataTransferViewModel

/**
 * Definition used for MiviNixDataTransferViewModel dependency
 */
internal object RenewalViewModelDefinition :
    Function2<Scope, ParametersHolder, MiviNixDataTransferViewModel> {
    /**
     * Ignores the passed parameters; the view model depends only on a MiviNixUseCase
     * resolved from the scope.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): MiviNixDataTransferViewModel =
        MiviNixDataTransferViewModel(scope.get<MiviNixUseCase>())
}
