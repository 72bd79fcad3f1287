package mdoc

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborEncoder
import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.UnicodeString
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/** The IssuerSigned part of an ISO 18013-5 document: its name spaces and the issuer's COSE_Sign1. */
class IssuerSignedTest {

    @Test
    fun issuerSignedHoldsItsNameSpacesAndTheElementsOfTheIssuerAuth() {
        val random = byteArrayOf(4, 2)
        val item = IssuerSignedItem("org.iso.18013.5.1.mDL", "org.iso.18013.5.1", 0, "family_name", "Doe", random)
        val coseSign1 = CborBuilder().addArray()
            .add(byteArrayOf(1)).addMap().end().add(byteArrayOf(2)).add(byteArrayOf(3))
            .end().build().first() as Array
        val issuerAuthBytes = ByteArrayOutputStream().also { CborEncoder(it).encode(coseSign1) }.toByteArray()

        val encoded = IssuerSigned(
            listOf(IssuerNameSpace("org.iso.18013.5.1", listOf(item))),
            IssuerSigned.IssuerAuth(issuerAuthBytes = issuerAuthBytes)
        ).toCbor() as Map

        val nameSpaces = encoded.get(UnicodeString("nameSpaces")) as Map
        val itemBytes = ByteString(item.itemBytes).apply { setTag(24) }
        assertEquals(listOf(itemBytes), (nameSpaces.get(UnicodeString("org.iso.18013.5.1")) as Array).dataItems)
        assertEquals(coseSign1.dataItems, (encoded.get(UnicodeString("issuerAuth")) as Array).dataItems)
    }
}
