package app.presentment

import co.nstant.`in`.cbor.CborBuilder
import co.nstant.`in`.cbor.CborEncoder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream

/** An NFC handover's auxiliary data record is the mdoc's device engagement only with its type, id and a version 1.0 CBOR payload. */
class DocumentVersionValidatorTest {

    private fun record(type: String, id: String, version: String): CborReaderConfig {
        val payload = ByteArrayOutputStream()
            .also { CborEncoder(it).encode(CborBuilder().addMap().put(0, version).end().build()) }
            .toByteArray()
        return CborReaderConfig(
            NdefRecord2.RecordType(type.toByteArray()),
            NdefRecord2.RecordId(id.toByteArray()),
            NdefRecord2.RecordPayload(payload),
        )
    }

    @Test
    fun theDeviceEngagementRecordIsAcceptedAndOthersAreNot() {
        val header = EngagementTypes.MDOC_ENGAGEMENT
        assertTrue(DocumentVersionValidator.verifyDocument(record("iso.org:18013:deviceengagement", "mdoc", "1.0"), header))
        assertFalse(DocumentVersionValidator.verifyDocument(record("iso.org:18013:deviceengagement", "mdoc", "2.0"), header))
        assertFalse(DocumentVersionValidator.verifyDocument(record("iso.org:18013:readerengagement", "mdocreader", "1.0"), header))
        assertTrue(DocumentVersionValidator.verifyDocument(
            record("iso.org:18013:readerengagement", "mdocreader", "1.0"), EngagementTypes.MDOC_READER_ENGAGEMENT))
    }
}
