package renderpage

import activation.AttributeSet
import activation.Exportable
import activation.SlotStore
import credentials.Credential
import credentials.CredentialsAdapter
import json.JsonParser
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RenderDocumentTest {

    private class Part(private val text: String) : Exportable {
        override val id: String get() = text
        override suspend fun exportBytes(): ByteArray = text.toByteArray()
        override fun describe(): String = text
    }

    private class Media(private val byType: Map<String, Array<Exportable>>) : SlotStore {
        override val all: Map<String, Array<Exportable>> get() = byType
        override fun lookup(name: String): Array<Exportable>? = byType[name]
    }

    private fun credential(media: Map<String, Array<Exportable>>): Credential = object : Credential {
        override val credentialId = "cred-1"
        override val attributes: AttributeSet get() = throw UnsupportedOperationException()
        override val documentSession = Media(media)
        override val lastUpdated get() = throw UnsupportedOperationException()
        override val document get() = throw UnsupportedOperationException()
    }

    private val adapter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CredentialsAdapter::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as CredentialsAdapter

    private val json = """{"id":7,"height":638,"width":1012,"name":"Driver License","dateFormat":"MM/dd/yyyy",""" +
        """"issuer":"AZ","pages":[],"version":"2"}"""

    @Test
    fun joinsTheStoredPartsOfTheRenderDocumentAndKeepsTheParsedDocument() = runBlocking {
        val renderDocument = RenderDocument(adapter, JsonParser())
        val split = json.length / 2
        val parts = arrayOf<Exportable>(Part(json.substring(0, split)), Part(json.substring(split)))

        val document = renderDocument.getDocument(credential(mapOf("renderDocument" to parts, "portrait" to arrayOf(Part("x")))))

        assertEquals("Driver License", document!!.name)
        assertEquals(7, document.id)
        // a later credential is not read again: the parsed document is kept
        assertEquals(document, renderDocument.getDocument(credential(emptyMap())))
    }

    @Test
    fun aCredentialWithoutRenderDocumentGivesNoneAndIsReadAgainNextTime() = runBlocking {
        val renderDocument = RenderDocument(adapter, JsonParser())

        assertNull(renderDocument.getDocument(credential(mapOf("portrait" to arrayOf<Exportable>(Part("x"))))))
        assertEquals("Driver License", renderDocument.getDocument(credential(mapOf("renderDocument" to arrayOf<Exportable>(Part(json)))))?.name)
    }
}
