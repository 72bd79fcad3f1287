package app.presentment

import app.readerauth.DataElement
import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.DataItem
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DocBuilderTest {

    private val docType = "org.iso.18013.5.1.mDL"
    private val ns = "org.iso.18013.5.1"

    private fun encode(item: DataItem): ByteArray =
        ByteArrayOutputStream().also { CborEncoder(it).encode(item) }.toByteArray()

    /** An IssuerSignedItemBytes entry: tag 24 around the encoded IssuerSignedItem map. */
    private fun entry(digest: Long, id: String, value: DataItem): DataItem {
        val map = CborBuilder().addMap()
            .put("digestID", digest)
            .put("random", byteArrayOf(1, 2, 3))
            .put("elementIdentifier", id)
            .end().build().first() as co.nstant.`in`.cbor.model.Map
        map.put(UnicodeString("elementValue"), value)
        return ByteString(encode(map)).apply { setTag(24) }
    }

    private fun response(vararg entries: DataItem): ByteArray {
        val nameSpaces = co.nstant.`in`.cbor.model.Map().apply {
            put(UnicodeString(ns), co.nstant.`in`.cbor.model.Array().apply { entries.forEach { add(it) } })
        }
        val issuerSigned = co.nstant.`in`.cbor.model.Map().apply {
            put(UnicodeString("nameSpaces"), nameSpaces)
            put(UnicodeString("issuerAuth"), ByteString(byteArrayOf(9)))
        }
        val doc = co.nstant.`in`.cbor.model.Map().apply {
            put(UnicodeString("docType"), UnicodeString(docType))
            put(UnicodeString("issuerSigned"), issuerSigned)
        }
        val root = co.nstant.`in`.cbor.model.Map().apply {
            put(UnicodeString("version"), UnicodeString("1.0"))
            put(UnicodeString("documents"), co.nstant.`in`.cbor.model.Array().apply { add(doc) })
        }
        return encode(root)
    }

    private fun build(bytes: ByteArray, vararg ids: String): Map<String, Any?> {
        val elements = ids.map { DataElement(docType, ns, it, false) }
        val builder = DocBuilder(elements, bytes, null)
        builder.docTypeRequests = mapOf(docType to elements)
        val items = runBlocking { builder.build() }.single().issuerSignedItems
        return items.associate { it.getElementIdentifier() to it.getElementValue() }
    }

    @Test
    fun readsEachRequestedElementValueFromTheDeviceResponse() {
        val bytes = response(entry(1, "family_name", UnicodeString("Doe")))

        assertEquals(mapOf("family_name" to UnicodeString("Doe")), build(bytes, "family_name"))
    }

    @Test
    fun ageOverRequestTakesTheNearestTrueAgeAboveOrTheNearestFalseBelow() {
        val bytes = response(
            entry(1, "age_over_18", SimpleValue.TRUE),
            entry(2, "age_over_25", SimpleValue.TRUE),
            entry(3, "age_over_65", SimpleValue.FALSE),
        )

        assertEquals(SimpleValue.TRUE, build(bytes, "age_over_21")["age_over_21"])
        assertEquals(SimpleValue.FALSE, build(bytes, "age_over_70")["age_over_70"])
    }
}
