package app.di2

import app.privacy.context.ConfigConverter
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of [ConfigConverter] in the main module.
 */
object MainDefinition37 : (Scope, ParametersHolder) -> ConfigConverter {
    /**
     * The converter is built around the Json instance from the scope. Resolution fails if no Json
     * is declared.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ConfigConverter {
        return ConfigConverter(scope.get(Json::class))
    }
}
