package core

import json.JsonParser
import org.koin.core.module.Module
import org.koin.dsl.module
import sdk.internal.DeserializerModuleFactory

/**
 * The SDK's core definitions, which KoinBootstrap loads: the one JSON parser that the SDK's API
 * clients and credential use cases get (with the signed-tree and request-data deserializers).
 */
object CoreModuleHolder {
    val module: Module = module {
        single<JsonParser> { parameters -> DeserializerModuleFactory(this, parameters) as JsonParser }
    }
}
