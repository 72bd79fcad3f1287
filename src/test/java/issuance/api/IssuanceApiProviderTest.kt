package issuance.api

import app.config5.EndpointSettings
import app.config5.SdkSettings
import app.config5.SettingsProvider
import app.network.ErrorHandler
import app.network.RequestsLimitErrorHandler
import app.version.AppVersion
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import json.JsonParser
import kotlinx.coroutines.runBlocking
import network.Authorization
import network.Authorizer
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.net.InetAddress
import java.net.InetSocketAddress

class IssuanceApiProviderTest {

    // The settings interfaces answer only the getters the provider reads.
    private inline fun <reified T> settingsOf(values: Map<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            values[method.name] ?: throw UnsupportedOperationException(method.name)
        } as T

    private val settings = object : SettingsProvider {
        override val settings: SdkSettings =
            settingsOf(mapOf("getApiKey" to "key-1", "getEnabledFeatures" to emptySet<Any>()))
        override val isOffline = false
        override val endpoints: EndpointSettings = settingsOf(
            mapOf(
                "getAuthUrl" to "https://auth.example", "getRemoteConfig" to AppVersion(4, 2, 1),
                "getAuthConfig" to AppVersion(1, 0, 0)
            )
        )
    }

    @Test
    fun issuingAuthorityCallsCarryTheClientsHeadersAndATooManyRequestsAnswerReachesBothHandlers() = runBlocking {
        val seen = mutableListOf<Headers>()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            seen += exchange.requestHeaders
            exchange.responseHeaders.add("Retry-After", "30")
            exchange.sendResponseHeaders(429, -1)
            exchange.close()
        }
        server.start()
        try {
            val limits = mutableListOf<Long?>()
            val errors = mutableListOf<Int>()
            val provider = IssuanceApiProvider(
                settings, JsonParser(),
                object : Authorizer {
                    override suspend fun authorize() = Authorization.Token("t0k")
                },
                ErrorHandler { errors += it.code },
                RequestsLimitErrorHandler { _, retryAfter -> limits += retryAfter }
            )

            val response = provider.issuingAuthorityApi("http://localhost:${server.address.port}").postKeyAuth()

            assertEquals(429, response.code())
            assertEquals(30L, limits.single())
            assertEquals(listOf(429), errors)
            val headers = seen.single()
            assertEquals("key-1", headers.getFirst("X-Api-Key"))
            assertEquals("Bearer t0k", headers.getFirst("Authorization"))
            assertEquals("https://auth.example", headers.getFirst("X-Device-Id"))
            assertEquals("application/json", headers.getFirst("Accept"))
        } finally {
            server.stop(0)
        }
    }
}
