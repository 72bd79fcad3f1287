package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import welreRio.WelreRioViewModel

/**
 * The ISO share's attribute consent view model: the privacy context type at index 0, then the
 * document type and the jurisdiction, as IsoWelreRioFragment passes them.
 */
internal object ShareSessionViewModelDefinition : (Scope, ParametersHolder) -> WelreRioViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): WelreRioViewModel =
        WelreRioViewModel(
            privacyProvider = scope.get(),
            privacyContextType = params[0],
            attributesSettingsCache = scope.get(),
            documentType = params[1],
            jurisdictionId = params[2],
        )
}
