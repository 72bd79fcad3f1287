package app.di2

import app.attributes.AttributesResponseViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The ISO share's attributes view model: the privacy context type at index 0, then the document
 * type and the jurisdiction, as IsoRequestFragment and IsoWelreRioFragment pass them.
 */
object ShareFlowViewModelDefinition : (Scope, ParametersHolder) -> AttributesResponseViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): AttributesResponseViewModel =
        AttributesResponseViewModel(
            privacyProvider = scope.get(),
            privacyContextType = params[0],
            getIsoLabelUseCase = scope.get(),
            resourcesProvider = scope.get(),
            documentType = params[1],
            jurisdictionId = params[2],
        )
}
