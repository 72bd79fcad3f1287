package certificates

import activation.Candidate
import app.credential.AttributeBundle
import app.credential.CallbackBase
import app.credential.CredentialActionListener
import app.credential.CredentialsLoadedListener
import app.midsdk.CredentialRepository2
import credentials.CredentialsProvider
import events.EventType2
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import mso.MsoParser
import network.SdkListenerRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The credentials' events: the SDK's callbacks become EventType2 while a screen collects them. */
@RunWith(RobolectricTestRunner::class)
class CertificateManagerTest {

    private class Registry : SdkListenerRegistry {
        val listeners = mutableListOf<CallbackBase>()
        override fun addListener(listener: CallbackBase) { synchronized(listeners) { listeners.add(listener) } }
        override fun removeListener(listener: CallbackBase) { synchronized(listeners) { listeners.remove(listener) } }
        inline fun <reified T> one(): T = synchronized(listeners) { listeners.filterIsInstance<T>().single() }
    }

    private fun proxy(type: Class<*>): Any =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ -> throw UnsupportedOperationException(method.name) }

    private val profiles = java.util.concurrent.ConcurrentHashMap<String, Any>()

    private val msoParser = object : MsoParser {
        val info = MsoParser.ValidityInfo(java.util.Date(0), java.util.Date(0), java.util.Date(Long.MAX_VALUE), null, false)
        override fun getValidityResults() = mapOf(app.document2.DocType("org.iso.18013.5.1.mDL") to MsoParser.ValidityResult(info))
        override fun getValidityInfos() = mapOf(app.document2.DocType("org.iso.18013.5.1.mDL") to info)
        override fun isValid() = true
    }

    private fun credential(id: String): app.wallet.Credential =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.wallet.Credential::class.java)) { _, method, _ ->
            when (method.name) {
                "getId" -> id
                "profile" -> profiles.getOrPut(id) { proxy(activation.AttributeSet::class.java) }
                "account" -> proxy(activation.SlotStore::class.java)
                "mso" -> msoParser
                "supports" -> false
                "status" -> app.wallet.Credential.CredentialState.ACTIVE
                else -> throw UnsupportedOperationException(method.name)
            }
        } as app.wallet.Credential

    @Test
    fun callbacksBecomeEventsWhileCollected() = runBlocking {
        val registry = Registry()
        val held = listOf(credential("b"))
        val provider = CredentialsProvider(object : CredentialRepository2 {
            override suspend fun unenroll() {}
            override suspend fun issueCredential(credential: app.wallet.Credential): activation.Decision = throw UnsupportedOperationException()
            override suspend fun startUpdate() {}
            override suspend fun credentials(): List<app.wallet.Credential> = held
            override suspend fun isEnrollmentInProgress(): Boolean = false
            override suspend fun listCandidates(): List<Candidate> = emptyList()
        })
        val manager = CertificateManager(registry, provider)
        val events = async(Dispatchers.Default) { manager.events().take(3).toList() }
        withTimeout(5000) { while (synchronized(registry.listeners) { registry.listeners.size } < 2) yield() }

        registry.one<CredentialsLoadedListener>().onCredentialsLoaded(listOf(credential("a"), credential("b")))
        registry.one<CredentialActionListener>().onAttributesChanged(credential("a"), AttributeBundle(emptyList(), emptyList()))
        registry.one<CredentialActionListener>().onCredentialRemoved(credential("a"))
        val received = withTimeout(5000) { events.await() }

        val loaded = (received[0] as EventType2.CredentialsChangedEvent).credentials
        assertEquals(listOf("a", "b"), loaded.map { it.credentialId })
        // each credential of the set carries what the wallet holds for it: its attributes (and media)
        assertSame(profiles["a"], loaded[0].attributes)
        assertEquals("a", (received[1] as EventType2.CredentialUpdated).credential.id)
        // after a removal the set is read anew from the wallet
        assertEquals(listOf("b"), (received[2] as EventType2.CredentialsChangedEvent).credentials.map { it.credentialId })
        assertTrue("listeners are removed when the collector stops", registry.listeners.isEmpty())
    }
}
