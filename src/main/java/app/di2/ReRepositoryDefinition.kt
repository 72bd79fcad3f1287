package app.di2

import app.transfer.IsoTransferViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The ISO transfer view model over the session view model that IsoRequestFragment passes at index 0. */
object ReRepositoryDefinition : (Scope, ParametersHolder) -> IsoTransferViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): IsoTransferViewModel = IsoTransferViewModel(params[0])
}
