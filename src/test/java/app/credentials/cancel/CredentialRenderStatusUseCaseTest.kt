package app.credentials.cancel

import activation.AttributeSet
import activation.Exportable
import activation.SlotStore
import app.navigation6.ResourcesProvider
import app.timestamp.ServerTimestampStore
import config.AppConfiguration
import config.ConfigurationProvider
import credentials.Credential
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import storage.KeyValueStore

class CredentialRenderStatusUseCaseTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun credential(values: Map<String, String>): Credential = object : Credential {
        override val credentialId = "cred-1"
        override val attributes = proxy<AttributeSet> { name, args ->
            if (name == "lookup") values[args[0]] else throw UnsupportedOperationException(name)
        }
        override val documentSession = object : SlotStore {
            override val all get() = emptyMap<String, Array<Exportable>>()
            override fun lookup(name: String): Array<Exportable>? = null
        }
        override val lastUpdated get() = throw UnsupportedOperationException()
        override val document get() = throw UnsupportedOperationException()
    }

    private fun useCase(stored: Map<String, String>): CredentialRenderStatusUseCase {
        val store = proxy<KeyValueStore> { name, args ->
            if (name in setOf("get", "read", "getString")) stored[args[0]] else throw UnsupportedOperationException(name)
        }
        val resources = proxy<ResourcesProvider> { name, args ->
            if (name == "getString") "text ${args[0]}" else throw UnsupportedOperationException(name)
        }
        val configuration = object : ConfigurationProvider {
            override fun current() = AppConfiguration(features = AppConfiguration.Features(setOf("realId")))
        }
        return CredentialRenderStatusUseCase(store, ServerTimestampStore(store), resources, configuration)
    }

    @Test
    fun theRealIdButtonIsOfferedToANotYetCompliantCredentialWithTheStoredApplicationStatus() {
        val now = java.util.GregorianCalendar(2026, 0, 1).timeInMillis.toString()
        val useCase = useCase(mapOf("SERVER_TIMESTAMP" to now, "real_id_status" to "PENDING"))

        val notCompliant = useCase(credential(mapOf("realId" to "NON_COMPLIANT", "birthDate" to "March, 1990")))
        assertTrue(notCompliant.visible)
        assertEquals("text 2131952927", notCompliant.label)

        assertFalse(useCase(credential(mapOf("realId" to "FULLY_COMPLIANT", "birthDate" to "March, 1990"))).visible)
        assertFalse(useCase(credential(mapOf("realId" to "NON_COMPLIANT", "birthDate" to "unknown"))).visible)
    }
}
