package app.di2

import app.privacy.context.ConfigConverter
import json.JsonParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of [ConfigConverter] in the main module.
 */
object MainDefinition37 : (Scope, ParametersHolder) -> ConfigConverter {
    /**
     * The converter is built around the JsonParser from the scope. Resolution fails if no JsonParser
     * is declared.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ConfigConverter {
        return ConfigConverter(scope.get(JsonParser::class))
    }
}
