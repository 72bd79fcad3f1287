package systemevents.di

import app.config5.EndpointSettings
import app.config5.SdkSettings
import app.config5.SettingsProvider
import app.version.Version
import http.ConverterFactory
import java.lang.reflect.Proxy
import java.net.URL
import kotlinx.coroutines.runBlocking
import network.ApiKeyInterceptor
import network.HttpClientProvider
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import retrofit2.converter.gson.GsonConverterFactory
import systemevents.CredentialReference
import systemevents.SystemEventApi

/** A credential's system event goes to the events server under its event name, with the SDK's key and issuer headers. */
class SystemEventsModuleTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    @Test
    fun aClaimedCredentialIsPostedToTheEventsServerWithTheSdkHeaders() {
        // The events server, on the loopback address: answers every request with an empty JSON object and records it.
        val sent = mutableListOf<HttpExchange>()
        val events = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                sent += exchange
                val body = "{}".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        val client = HttpClientProvider { OkHttpClient() }
        val endpoints = fake<EndpointSettings> { name ->
            when (name) {
                "getAuthUrl" -> "https://auth.localhost/"
                "getRemoteConfig" -> Version(2, 1, 0, 7)
                "getAuthConfig" -> Version(3, 0, 1)
                "getServerUrl" -> "https://auth.localhost/"
                else -> throw UnsupportedOperationException(name)
            }
        }
        val sdk = fake<SdkSettings> { name -> if (name == "getApiKey") "key-1" else throw UnsupportedOperationException(name) }
        val settings = fake<SettingsProvider> { name ->
            when (name) {
                "getEndpointSettings", "getEndpoints" -> endpoints
                "getSdkSettings", "getSettings" -> sdk
                else -> throw UnsupportedOperationException(name)
            }
        }
        val koin = koinApplication {
            modules(
                module {
                    single { client }
                    single { settings }
                    single<ConverterFactory> { GsonConverterFactory.create() }
                },
                SystemEventsModule.createModule(URL("http://127.0.0.1:${events.address.port}/mid/"), emptySet()),
            )
        }.koin

        try {
            runBlocking { koin.get<SystemEventApi>().registerCredential("tenant-1", "device-1", CredentialReference("mid-1", "cred-1")) }
        } finally {
            events.stop(0)
        }

        val request = sent.single()
        assertEquals("POST", request.requestMethod)
        assertEquals("/mid/api/v1/events/com.dramevik.identity.mobileid.lifecycle.mIDUpdateClaimed", request.requestURI.path)
        assertEquals("key-1", request.requestHeaders.getFirst(ApiKeyInterceptor.HEADER))
        assertEquals("https://auth.localhost/", request.requestHeaders.getFirst("X-Device-Id"))
        assertEquals("2.1.0", request.requestHeaders.getFirst("X-Issuer-Url"))
        assertEquals("3.0.1", request.requestHeaders.getFirst("X-Issuer-Token"))
    }
}
