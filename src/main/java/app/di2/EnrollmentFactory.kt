/*
 * Builds a DocumentViewModel from three positional parameters: the CredentialInfo at index 0,
 * followed by two strings.
 */
package app.di2

import app.documents.listeners.CredentialInfo
import app.inbox.TimeDateHolder
import json.Json
import renderpage.DocumentViewModel
import renderpage.RenderDocument
import credentials.CredentialsHelper
import credentials.CredentialsAdapter
import features.AppFeatures
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EnrollmentFactory : (Scope, ParametersHolder) -> DocumentViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): DocumentViewModel {
        val credentialInfo = parameters.get<CredentialInfo>(0)
        val firstText = parameters.get<String>(1)
        val secondText = parameters.get<String>(2)
        // This one adapter instance goes both into the RenderDocument and directly to the view
        // model.
        val credentialsAdapter = scope.get<CredentialsAdapter>()
        // RenderDocument, Json and CredentialsHelper are created new on each call, while
        // TimeDateHolder and AppFeatures are resolved from the scope.
        return DocumentViewModel(credentialInfo, firstText, secondText, RenderDocument(credentialsAdapter, Json()), credentialsAdapter, CredentialsHelper(), scope.get<TimeDateHolder>(), scope.get<AppFeatures>())
    }
}
