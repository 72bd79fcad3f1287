@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sdk.internal

import app.capture3.AppInfo
import app.capture3.AuthServerConfiguration
import app.capture3.CaptureSdkConfiguration
import app.capture3.CaptureSdkLicense
import app.capture3.Contact
import app.capture3.EnrollmentConfiguration
import app.capture3.MobileIDConfiguration
import app.capture3.NotificationUrls
import app.capture3.NotificationsConfiguration
import api.ThrottleException
import com.sun.net.httpserver.HttpServer
import di.DependenciesStore
import java.net.InetSocketAddress
import java.net.URL
import network.ApiBuilder
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET

/** The SDK's own Koin as its start builds it: every module loads (one definition a type) and is published. */
@RunWith(RobolectricTestRunner::class)
class KoinBootstrapTest {
    @After
    fun tearDown() {
        DependenciesStore.koin = null
        KoinBootstrap.koinApp = null
    }

    private val url = URL("http://localhost/")
    private val configuration = MobileIDConfiguration(
        EnrollmentConfiguration("key", "http://localhost/", false, "r", "a", "s", "1", "b", 1, "s", "a", "http://localhost/"),
        AuthServerConfiguration(url),
        NotificationsConfiguration(url, "key"),
        CaptureSdkConfiguration(CaptureSdkLicense("http://localhost/", "key", "profile")),
        AppInfo(Contact("1", "e"), NotificationUrls(url, url, url, url, url, url)),
    )

    @Test
    fun startLoadsEveryModuleAndPublishesTheKoin() {
        KoinBootstrap.start(RuntimeEnvironment.getApplication(), configuration, SdkConfig(null, false))

        assertSame(KoinBootstrap.getKoinApp().koin, DependenciesStore.koin)
    }

    private interface Ping {
        @GET("ping")
        fun ping(): Call<ResponseBody>
    }

    @Test
    fun aTooManyRequestsAnswerFailsTheCallWithTheServersRetryAfter() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ping") { exchange ->
            exchange.responseHeaders.add("Retry-After", "42")
            exchange.sendResponseHeaders(429, -1)
            exchange.close()
        }
        server.start()
        try {
            KoinBootstrap.start(RuntimeEnvironment.getApplication(), configuration, SdkConfig(null, false))
            val builder = ApiBuilder.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            builder.requestsLimitErrorHandler = KoinBootstrap.getKoinApp().koin.get()

            try {
                builder.build().create(Ping::class.java).ping().execute()
                fail()
            } catch (e: ThrottleException) {
                assertEquals(429, e.code)
                assertEquals(42L, e.retryAfter)
            }
        } finally {
            server.stop(0)
        }
    }
}
