/*
 * Builds a DocumentItemFactory with a new DocumentItemProvider made on each invocation around the
 * scope's resource provider. It also takes the scope's locale binding and ignores parameters.
 */
package app.di2

import app.documents.listeners.DocumentItemProvider
import chooseDocument.DocumentItemFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ListenerFactory : (Scope, ParametersHolder) -> DocumentItemFactory {
    override fun invoke(scope: Scope,parametersHolder: ParametersHolder): DocumentItemFactory {

        return DocumentItemFactory(
            credentialDataProvider = DocumentItemProvider(resourceProvider = scope.get()),
            localeFromResources = scope.get()
        )
    }

}
