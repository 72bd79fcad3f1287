package app.person

import activation.AttributeSet
import activation.Exportable
import activation.SlotStore
import app.navigation6.ResourcesProvider
import credentials.Credential
import credentials.CredentialsAdapter
import java.lang.reflect.Proxy
import json.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import renderpage.RenderDocument

@RunWith(RobolectricTestRunner::class)
class PersonValuesTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as T

    /** A credential with these attributes and no render template (so create fills every field from the attributes). */
    private fun credential(values: Map<String, String>): Credential = object : Credential {
        override val credentialId = "cred-1"
        override val attributes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AttributeSet::class.java)) { _, method, args ->
            if (method.name == "lookup") values[args[0]] else throw UnsupportedOperationException(method.name)
        } as AttributeSet
        override val documentSession = object : SlotStore {
            override val all get() = emptyMap<String, Array<Exportable>>()
            override fun lookup(name: String): Array<Exportable>? = null
        }
        override val lastUpdated get() = throw UnsupportedOperationException()
        override val document get() = throw UnsupportedOperationException()
    }

    private fun create(values: Map<String, String>) = runBlocking {
        PersonValues.create(credential(values), RenderDocument(unused<CredentialsAdapter>(), JsonParser()), unused<ResourcesProvider>())
    }

    @Test
    fun withoutATemplateTheValuesComeFromTheCredentialsAamvaAttributes() {
        val values = create(
            mapOf(
                "firstName1" to "ANNA", "secondName1" to "MARIE", "lastName1" to "SMITH-JONES",
                "documentId" to "D123", "documentClasses" to "C|M", "hairColor" to "BROWN",
                "height" to "70", "heightUnit" to "iu-in",
                "address1" to "1 MAIN ST", "city" to "SPRINGFIELD", "state" to "IL", "postalCode" to "62701",
            )
        )

        assertEquals("Anna", values.firstName)
        assertEquals("Smith-Jones", values.lastName)
        assertEquals("Anna Marie", values.bothNames)
        assertEquals("D123", values.documentNumber)
        assertEquals("C|M", values.documentClasses)
        assertEquals("Brown", values.hair)
        assertEquals("5'10\"", values.height)
        assertEquals("1 Main St\nSpringfield, IL 62701", values.address)
        assertEquals("62701", values.postalCode)
    }

    @Test
    fun aCentimetreHeightThatRoundsUpToTheNextMetreCarriesIntoTheMetres() {
        assertEquals("2.00", create(mapOf("height" to "199.6", "heightUnit" to "si-cm")).height)
    }

    @Test
    fun aCredentialWithoutAnAddressGivesAnEmptyAddress() {
        assertEquals("", create(mapOf("firstName1" to "ANNA")).address)
    }
}
