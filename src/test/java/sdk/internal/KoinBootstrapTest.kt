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
import app.encryption.EncryptedData
import app.encryption.Payload
import credentials2.KeyReferenceRepository
import di.DependenciesStore
import java.net.URL
import javax.crypto.AEADBadTagException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import nfc.storage.NamedStoreProvider
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.KeyValueStore
import testing.FakeAndroidKeyStore

/** The SDK's own Koin as its start builds it, and the SDK's stores that it builds on the Android key store. */
@RunWith(RobolectricTestRunner::class)
class KoinBootstrapTest {
    @get:Rule
    val keyStore = FakeAndroidKeyStore()

    @After
    fun tearDown() {
        DependenciesStore.koin = null
        KoinBootstrap.koinApp = null
    }

    private fun start(): Koin {
        val url = URL("http://localhost/")
        val configuration = MobileIDConfiguration(
            EnrollmentConfiguration("key", "http://localhost/", false, "r", "a", "s", "1", "b", 1, "s", "a", "http://localhost/"),
            AuthServerConfiguration(url),
            NotificationsConfiguration(url, "key"),
            CaptureSdkConfiguration(CaptureSdkLicense("http://localhost/", "key", "profile")),
            AppInfo(Contact("1", "e"), NotificationUrls(url, url, url, url, url, url)),
        )

        KoinBootstrap.start(RuntimeEnvironment.getApplication(), configuration, SdkConfig(null, false))
        return KoinBootstrap.getKoinApp().koin
    }

    @Test
    fun startLoadsEveryModuleAndPublishesTheKoin() {
        assertSame(start(), DependenciesStore.koin)
    }

    @Test
    fun theSecretStoreKeepsItsValuesEncryptedAndOpensThemAgainWithTheMasterKey() {
        start().get<KeyValueStore>(named("secret_shared_prefs")).put("pin_length", "six digits")

        val raw = RuntimeEnvironment.getApplication().getSharedPreferences("secret_shared_prefs", 0).all.toString()
        assertFalse(raw, "pin_length" in raw || "six digits" in raw)
        val reopened = NamedStoreProvider(RuntimeEnvironment.getApplication()).findCache("secret_shared_prefs")
        assertEquals("six digits", reopened.get("pin_length"))
    }

    @Test
    fun aCredentialsDataOpensOnlyWithThatCredentialsKey(): Unit = runBlocking {
        val keys = start().get<KeyReferenceRepository.KeyReferenceSource>()
        val sealed = suspendCoroutineUninterceptedOrReturn<EncryptedData> {
            keys.getDao("credential-1").reverse(Payload.SinglePayload("mdoc".toByteArray()), it)
        }

        val opened = suspendCoroutineUninterceptedOrReturn<Payload> { keys.getDao("credential-1").resolve(sealed, it) }
        assertArrayEquals("mdoc".toByteArray(), (opened as Payload.SinglePayload).bytes)
        assertThrows(AEADBadTagException::class.java) {
            runBlocking { suspendCoroutineUninterceptedOrReturn<Payload> { keys.getDao("credential-2").resolve(sealed, it) } }
        }
    }
}
