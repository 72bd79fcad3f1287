/*
 * Koin factory assembling a DocumentDetailsViewModel. The banner state comes from the passed
 * parameters, and every other service is resolved from the scope. A new RenderDocument with its
 * own JSON parser is built on each call.
 */
package app.credentials.details

import app.credentials.cancel.DocumentDetailsViewModel
import json.JsonParser as JsonProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import renderpage.RenderDocument

object ViewModelFactory : Function2<Scope, ParametersHolder, DocumentDetailsViewModel> {

    /**
     * Callers must pass the banner state as the first parameter, because it is read before any
     * scope lookup.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ) = DocumentDetailsViewModel(
        bannerState = parameters.component1(),
        privacyContextConfigurationService = scope.get(),
        resourcesProvider = scope.get(),
        renderDocument = RenderDocument(
            credentialsAdapter = scope.get(),
            json = JsonProvider(),
        ),
        serverTimestampStore = scope.get(),
        validityInfoService = scope.get(),
    )
}
