package app.presentment

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class MdlRequestParserTest {

    private fun encode(item: DataItem): ByteArray =
        ByteArrayOutputStream().also { CborEncoder(it).encode(item) }.toByteArray()

    /** A device request of one mDL doc request whose itemsRequest (tag 24) asks for the given ISO elements. */
    private fun request(version: String, vararg elements: Pair<String, Boolean>): ByteArray {
        val elementMap = Map().apply {
            elements.forEach { (id, retain) -> put(UnicodeString(id), if (retain) SimpleValue.TRUE else SimpleValue.FALSE) }
        }
        val itemsRequest = Map().apply {
            put(UnicodeString("docType"), UnicodeString("org.iso.18013.5.1.mDL"))
            put(UnicodeString("nameSpaces"), Map().apply { put(UnicodeString("org.iso.18013.5.1"), elementMap) })
        }
        val docRequest = Map().apply {
            put(UnicodeString("itemsRequest"), ByteString(encode(itemsRequest)).apply { setTag(24) })
        }
        val top = CborBuilder().addMap().put("version", version).end().build().first() as Map
        top.put(UnicodeString("docRequests"), co.nstant.`in`.cbor.model.Array().apply { add(docRequest) })
        return encode(top)
    }

    @Test
    fun parsesTheRequestedElementsOfEachDocRequest() {
        val parsed = MdlRequestParser().parseRequest(
            request("1.0", "family_name" to true, "portrait" to false), null
        )!!

        val items = parsed.docRequests.single().itemsRequest
        assertEquals("org.iso.18013.5.1.mDL", items.docType)
        val byId = items.dataElements.associateBy { it.identifier }
        assertEquals(setOf("family_name", "portrait"), byId.keys)
        assertTrue(byId.getValue("family_name").intentToRetain)
        assertEquals(false, byId.getValue("portrait").intentToRetain)
        assertEquals("org.iso.18013.5.1", byId.getValue("portrait").namespace)
        // no reader authentication in the request
        assertNull(parsed.docRequests.single().readerAuth.signature)
    }

    @Test
    fun rejectsAnUnsupportedVersionOrAMissingRequest() {
        try {
            MdlRequestParser().parseRequest(request("2.0", "family_name" to false), null)
            fail()
        } catch (e: DocumentEvent.CborValidationException) {
            assertEquals(1053, e.errorCode)
        }
        try {
            MdlRequestParser().parseRequest(encode(Map()), null)
            fail()
        } catch (e: DocumentEvent.CborValidationException) {
            // version is missing
            assertEquals(1053, e.errorCode)
        }
        assertNull(MdlRequestParser().parseRequest(null, null))
    }
}
