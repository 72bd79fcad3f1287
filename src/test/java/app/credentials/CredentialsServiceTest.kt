package app.credentials

import credentials.Credential
import credentials.CredentialsAdapter
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import storage.InMemoryStore

class CredentialsServiceTest {
    private class Held(override val credentialId: String) : Credential {
        override val attributes get() = throw UnsupportedOperationException()
        override val documentSession get() = throw UnsupportedOperationException()
        override val lastUpdated get() = throw UnsupportedOperationException()
        override val document get() = throw UnsupportedOperationException()
    }

    private fun service(order: String?, vararg ids: String): CredentialsService {
        val held = ids.associateWith { Held(it) as Credential }
        val adapter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialsAdapter::class.java)) { _, method, _ ->
            when (method.name) {
                "loadCredentials", "credentials" -> LinkedHashMap(held)
                "getEvents", "getCredentialsChanges" -> emptyFlow<Any>()
                else -> Unit
            }
        } as CredentialsAdapter
        val store = InMemoryStore().apply { order?.let { put("credentialsOrder", it) } }
        return CredentialsService(adapter, CredentialsOrderCache(store))
    }

    private fun CredentialsService.ids() = runBlocking { credentialsFlow.first().map { it.credentialId } }

    @Test
    fun theSavedOrderComesFirstAndTheRestFollow() {
        assertEquals(listOf("b", "a", "c"), service("b,a", "a", "b", "c").ids())
        assertEquals(listOf("a", "b", "c"), service(null, "a", "b", "c").ids())
    }

    @Test
    fun unknownAndRepeatedIdsInTheOrderAreSkipped() {
        assertEquals(listOf("c", "a", "b"), service("c,x,c", "a", "b", "c").ids())
    }
}
