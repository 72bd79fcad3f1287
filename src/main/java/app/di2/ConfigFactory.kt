/*
 * Builds a DocumentItemProvider for Koin, resolving its resource provider from the scope and
 * ignoring any injection parameters.
 */
package app.di2

import app.documents.listeners.DocumentItemProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigFactory : (Scope, ParametersHolder) -> DocumentItemProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentItemProvider =
        DocumentItemProvider(resourceProvider = scope.get())
}
