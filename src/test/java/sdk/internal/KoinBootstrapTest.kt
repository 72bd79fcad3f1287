package sdk.internal

import api.ThrottleException
import app.encryption.EncryptedData
import app.encryption.Payload
import com.sun.net.httpserver.HttpServer
import credentials2.KeyReferenceRepository
import di.DependenciesStore
import java.net.InetSocketAddress
import javax.crypto.AEADBadTagException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import network.ApiBuilder
import nfc.storage.NamedStoreProvider
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET
import storage.KeyValueStore
import testing.FakeAndroidKeyStore
import testing.startSdk
import testing.stopSdk

/** The SDK's own Koin as its start builds it, and the SDK's stores that it builds on the Android key store. */
@RunWith(RobolectricTestRunner::class)
class KoinBootstrapTest {
    @get:Rule
    val keyStore = FakeAndroidKeyStore()

    @After
    fun tearDown() = stopSdk()

    @Test
    fun startLoadsEveryModuleAndPublishesTheKoin() {
        assertSame(startSdk(), DependenciesStore.koin)
    }

    @Test
    fun theSecretStoreKeepsItsValuesEncryptedAndOpensThemAgainWithTheMasterKey() {
        startSdk().get<KeyValueStore>(named("secret_shared_prefs")).put("pin_length", "six digits")

        val raw = RuntimeEnvironment.getApplication().getSharedPreferences("secret_shared_prefs", 0).all.toString()
        assertFalse(raw, "pin_length" in raw || "six digits" in raw)
        val reopened = NamedStoreProvider(RuntimeEnvironment.getApplication()).findCache("secret_shared_prefs")
        assertEquals("six digits", reopened.get("pin_length"))
    }

    @Test
    fun aCredentialsDataOpensOnlyWithThatCredentialsKey(): Unit = runBlocking {
        val keys = startSdk().get<KeyReferenceRepository.KeyReferenceSource>()
        val sealed = suspendCoroutineUninterceptedOrReturn<EncryptedData> {
            keys.getDao("credential-1").reverse(Payload.SinglePayload("mdoc".toByteArray()), it)
        }

        val opened = suspendCoroutineUninterceptedOrReturn<Payload> { keys.getDao("credential-1").resolve(sealed, it) }
        assertArrayEquals("mdoc".toByteArray(), (opened as Payload.SinglePayload).bytes)
        assertThrows(AEADBadTagException::class.java) {
            runBlocking { suspendCoroutineUninterceptedOrReturn<Payload> { keys.getDao("credential-2").resolve(sealed, it) } }
        }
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
            val builder = ApiBuilder.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            builder.requestsLimitErrorHandler = startSdk().get()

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
