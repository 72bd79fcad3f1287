/*
 * Koin factory building a ConfigLoader from the scope's Json and one other dependency resolved by
 * type.
 */
package app.di2

import app.config3.ConfigLoader
import json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val configDefinition: (Scope, ParametersHolder) -> ConfigLoader = { scope, _ ->
    val json = scope.get<Json>()
    ConfigLoader(scope.get(), json)
}
