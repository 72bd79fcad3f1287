/*
 * Koin definition that wraps the scope's JsonParser in a NetworkConfig; the parser must already be
 * declared in a loaded module.
 */
package app.di2

import app.wallet2.NetworkConfig
import json.JsonParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsDefinition : Function2<Scope, ParametersHolder, NetworkConfig> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkConfig {
        return NetworkConfig(scope.get(JsonParser::class, null, null) as JsonParser)
    }
}
