package sdk.internal

import app.encryption.EncryptedData
import app.encryption.Payload
import credentials2.KeyReferenceRepository
import di.DependenciesStore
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
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
}
