package app.di2

import app.wallet2.NetworkConfig
import json.JsonParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsDefinition : Function2<Scope, ParametersHolder, NetworkConfig> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NetworkConfig {
        val `$this$single` = p1
        val it = p2

        return NetworkConfig(`$this$single`.get(JsonParser::class, null, null) as JsonParser)
    }
}
