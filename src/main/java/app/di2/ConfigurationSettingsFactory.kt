/*
 * Builds the ProfileUseCase as a CaptureConfigurationProvider that wraps the ConfigLoader fetched
 * from the scope.
 */
package app.di2

import app.config2.CaptureConfigurationProvider
import app.config3.ConfigLoader
import capture.ProfileUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigurationSettingsFactory : Lambda<ProfileUseCase>(2), Function2<Scope, ParametersHolder, ProfileUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProfileUseCase {

        // Because ConfigurationModuleInit registers ProfileUseCase as a singleton, this fetch runs
        // once per Koin context.
        val configrationLoader = scope.get<ConfigLoader>(
            clazz = ConfigLoader::class,
            qualifier = null,
            parameters = null,)

        return CaptureConfigurationProvider(
            configrationLoader
        )
    }
}
