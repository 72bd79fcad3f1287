package app.credentials

import activation.AttributeSet
import app.credentials.details.GetCredentialDisplayNameUseCase
import app.locale.LocaleConfig
import app.navigation6.AttributeResolver
import app.navigation6.ResourcesProvider
import credentials.Credential
import credentials.CredentialsAdapter
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetCredentialDisplayNameUseCaseTest {
    private class Held(values: Map<String, String>) : Credential {
        override val credentialId = "c1"
        override val attributes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AttributeSet::class.java)) { _, method, args ->
            if (method.name == "lookup") values[args[0] as String] else throw UnsupportedOperationException()
        } as AttributeSet
        override val documentSession get() = throw UnsupportedOperationException()
        override val lastUpdated get() = throw UnsupportedOperationException()
        override val document get() = throw UnsupportedOperationException()
    }

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun displayName(attributes: Map<String, String>, translations: Map<String, String>): String {
        val locale = LocaleConfig(proxy<ResourcesProvider> { _, args ->
            if (args[0] == com.dramevik.mobileid.R.string.root__default__language) "en" else "US"
        })
        val adapter = proxy<CredentialsAdapter> { name, _ ->
            if (name == "getCredential") Held(attributes) else throw UnsupportedOperationException(name)
        }
        val resolver = object : AttributeResolver {
            override fun getString(key: String, prefix: String) = translations[key] ?: ""
        }
        return runBlocking { GetCredentialDisplayNameUseCase(locale, adapter, resolver)("c1") }
    }

    @Test
    fun theTypeDescriptionWinsTranslatedAndElseTheFriendlyNameOfTheLocale() {
        val described = mapOf("credentialTypeDescription" to "mdl", "en_US" to "Driver licence")
        assertEquals("Mobile driver licence", displayName(described, mapOf("mdl" to "Mobile driver licence")))
        assertEquals("mdl", displayName(described, emptyMap()))
        assertEquals("Driver licence", displayName(mapOf("en_US" to "Driver licence"), emptyMap()))
        assertEquals("", displayName(mapOf("de_DE" to "Führerschein"), emptyMap()))
    }
}
