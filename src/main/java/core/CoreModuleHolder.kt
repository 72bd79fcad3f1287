package core

import http.ConverterFactory
import json.JsonParser
import network.HttpClientProvider
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.converter.gson.GsonConverterFactory
import sdk.internal.DeserializerModuleFactory

/**
 * The SDK's core definitions, which KoinBootstrap loads: the one JSON parser that the SDK's API
 * clients and credential use cases get (with the signed-tree and request-data deserializers), and
 * the Retrofit converter over it that the SDK's HTTP clients (wallet config, system events) get,
 * and the one OkHttp client (one connection pool) the system events clients build on.
 */
object CoreModuleHolder {
    val module: Module = module {
        single<JsonParser> { parameters -> DeserializerModuleFactory(this, parameters) as JsonParser }
        single<ConverterFactory> { GsonConverterFactory.create(get<JsonParser>().gson) }
        single<HttpClientProvider> { OkHttpClient().let { client -> HttpClientProvider { client } } }
    }
}
