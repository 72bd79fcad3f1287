/*
 * Koin factory that returns a new, argument-free FeatureRegistry on every call, using nothing from
 * the scope or the parameters.
 */
package app.di.common

import com.dramevik.mobileid.common.features.registry.FeatureRegistry
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeatureRegistryDefinition : Function2<Scope, ParametersHolder, FeatureRegistry> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): FeatureRegistry {
        return FeatureRegistry()
    }
}
