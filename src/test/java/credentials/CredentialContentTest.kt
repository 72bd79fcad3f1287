package credentials

import activation.AttributeSet
import activation.SlotStore
import app.document2.DocType
import app.wallet.ContentBlob
import app.wallet.DataGroup
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import mso.MsoParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CredentialContentTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun mso(validFrom: Date) = object : MsoParser {
        val info = MsoParser.ValidityInfo(Date(0), validFrom, Date(Long.MAX_VALUE), null, false)
        override fun getValidityResults() = mapOf(DocType("org.iso.18013.5.1.mDL") to MsoParser.ValidityResult(info))
        override fun getValidityInfos() = mapOf(DocType("org.iso.18013.5.1.mDL") to info)
        override fun isValid() = true
    }

    private fun walletCredential(simple: String?, validFrom: Date): app.wallet.Credential =
        fake { name, args ->
            when (name) {
                "getId" -> "cred-1"
                "profile" -> fake<AttributeSet> { _, _ -> null }
                "account" -> fake<SlotStore> { _, _ -> null }
                "mso" -> mso(validFrom)
                "supports" -> simple != null && args[0] == DataGroup.SIMPLE
                "dataGroup" -> ContentBlob(simple!!.toByteArray())
                "status" -> app.wallet.Credential.CredentialState.ACTIVE
                else -> throw UnsupportedOperationException(name)
            }
        }

    @Test
    fun readWholeCarriesTheMsoUpdateAndTheMdocTypeAndJurisdiction() = runBlocking {
        val validFrom = Date(1_700_000_000_000)
        val simple = """{"version":"1.0","documents":{"org.iso.18013.5.1.mDL":{"nameSpaces":
            {"org.iso.18013.5.1":{"family_name":"Reyes","issuing_jurisdiction":"US-CO"}},"issuerAuth":"a"}}}"""

        val content = walletCredential(simple, validFrom).content()

        assertEquals(validFrom, content.lastUpdated)
        assertEquals("org.iso.18013.5.1.mDL", content.document.documentType())
        assertEquals("US-CO", content.document.jurisdictionId())
        // the privacy configuration is looked up under the same two values
        assertEquals("org.iso.18013.5.1.mDL", content.document.credentialFormat())
        assertEquals("US-CO", content.document.credentialAttributes())
    }

    @Test
    fun aCredentialWithoutAnIsoDataGroupHasNoTypeNorJurisdiction() = runBlocking {
        val content = walletCredential(null, Date(0)).content()

        assertNull(content.document.documentType())
        assertNull(content.document.jurisdictionId())
    }
}
