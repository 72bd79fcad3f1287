/*
 * Koin definition that builds a DocumentDetailsMapper around the ConfigurationProvider found in
 * the requesting scope.
 */
package app.di2

import app.config.ConfigurationProvider
import features.DocumentDetailsMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PluginsDefinition : Function2<Scope, ParametersHolder, DocumentDetailsMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentDetailsMapper {
        // Unqualified lookup by class; Koin throws if no ConfigurationProvider is bound.
        return DocumentDetailsMapper(configurationProvider = (scope.get(ConfigurationProvider::class, null, null)))
    }
}
