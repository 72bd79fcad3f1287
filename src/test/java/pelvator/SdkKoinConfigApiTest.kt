@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package pelvator

import app.capture3.AppInfo
import app.capture3.AuthServerConfiguration
import app.capture3.CaptureSdkConfiguration
import app.capture3.CaptureSdkLicense
import app.capture3.Contact
import app.capture3.EnrollmentConfiguration
import app.capture3.MobileIDConfiguration
import app.capture3.NotificationUrls
import app.capture3.NotificationsConfiguration
import com.sun.net.httpserver.HttpServer
import di.DependenciesStore
import java.net.InetSocketAddress
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.internal.KoinBootstrap
import sdk.internal.SdkConfig

/** The face capture configuration fetch as the SDK's Koin builds it: its client, with the SDK's JSON converter. */
@RunWith(RobolectricTestRunner::class)
class SdkKoinConfigApiTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        DependenciesStore.koin = null
        KoinBootstrap.koinApp = null
    }

    @Test
    fun theConfigClientReadsTheFaceCaptureConfigurations() {
        val body = """{"configs":[{"identifier":"UNLOCK","configuration":{"livenessType":"PASSIVE","targetsNumber":2,
            |"securityLevel":"HIGH","numberOfAttempts":3,"faceAcquisitionTimeout":30,"matchingThreshold":3000}}]}""".trimMargin().toByteArray()
        server.createContext("/face") { exchange ->
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/"
        val url = URL(base)
        val configuration = MobileIDConfiguration(
            EnrollmentConfiguration("key", base, false, "r", "a", "s", "1", "b", 1, "s", "a", base),
            AuthServerConfiguration(url),
            NotificationsConfiguration(url, "key"),
            CaptureSdkConfiguration(CaptureSdkLicense(base, "key", "profile")),
            AppInfo(Contact("1", "e"), NotificationUrls(url, url, url, url, url, url)),
        )
        KoinBootstrap.start(RuntimeEnvironment.getApplication(), configuration, SdkConfig(null, false))

        val response = runBlocking { KoinBootstrap.getKoinApp().koin.get<ConfigApi>().fetch(base + "face") }

        val config = response.body()!!.configs!!.single()
        assertEquals("UNLOCK", config.identifier)
        assertEquals(3, config.configuration.numberOfAttempts)
    }
}
