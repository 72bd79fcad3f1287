/*
 * Assembles a PrivacyInformationViewModel from two positional call-site parameters and several
 * scope bindings. The caller supplies the presentation request flow and the credential info. The
 * scope supplies the configuration service, resources, the server timestamp store and the
 * credentials adapter. A RenderDocument is built inline around that same adapter, with a new
 * JsonMapper on each invocation.
 */
package app.di2

import app.credentials.CredentialsAdapter
import app.documents.listeners.CredentialInfo
import app.navigation6.ResourcesProvider
import app.privacy.context.PrivacyContextConfigurationService
import kotlinx.coroutines.flow.Flow
import json.JsonParser as JsonMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import privacy2.PrivacyInformationViewModel
import renderpage.RenderDocument

internal object FlowUseCaseFactory : (Scope, ParametersHolder) -> PrivacyInformationViewModel {
    override fun invoke(scope: Scope,parametersHolder: ParametersHolder): PrivacyInformationViewModel {
        // Both parameters are read by position, so the caller must pass the flow first and the
        // CredentialInfo second.
        val presentationRequestFlow: Flow<Nothing> = parametersHolder.elementAt(0, Flow::class)
        val credentialInfo: CredentialInfo = parametersHolder.elementAt(1, CredentialInfo::class)
        val privacyContextConfigurationService: PrivacyContextConfigurationService = scope.get()
        val resourceProvider: ResourcesProvider = scope.get()
        // one adapter instance is shared by the renderer and the view model
        val credentialsAdapter: CredentialsAdapter = scope.get()

        return PrivacyInformationViewModel(
            privacyContextConfigurationService = privacyContextConfigurationService,
            resourcesProvider = resourceProvider,
            renderDocument = RenderDocument(credentialsAdapter, json = JsonMapper()),
            privacyContextSelection = presentationRequestFlow,
            serverTimestampStore = scope.get(),
            credentialBaseInfo = credentialInfo,
            credentialsAdapter = credentialsAdapter
        )
    }

}
