package app.presentment

import android.nfc.NdefMessage
import android.nfc.NdefRecord
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * NFC engagement: the holder answers a reader with the TNEP service parameter of the handover
 * service, one NDEF record that the platform parses back.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceSelectMessageTest {

    @Test
    fun handoverServiceParameterRecord() {
        val bytes = ServiceSelectMessage("urn:nfc:sn:handover").toBytes()

        val record = NdefMessage(bytes).records.single()
        assertEquals(NdefRecord.TNF_WELL_KNOWN, record.tnf)
        assertArrayEquals("Tp".toByteArray(), record.type)
        val name = "urn:nfc:sn:handover".toByteArray()
        // version 0x10, the length-prefixed service name, three reserved bytes, 256 in two bytes
        val expected = byteArrayOf(0x10, name.size.toByte()) + name + byteArrayOf(0, 0, 0, 1, 0)
        assertArrayEquals(expected, record.payload)
    }

    @Test
    fun recordsMatchOnlyWellKnownTypesByContent() {
        val record = NdefUtils.fromNdefRecord(NdefRecord(NdefRecord.TNF_WELL_KNOWN, "Ts".toByteArray(), ByteArray(0), ByteArray(1)))
        assertTrue(record.matches(NdefRecord2.RecordType("Ts".toByteArray())))
        val external = NdefRecord2(NdefRecord2.TypeNameFormat(4), NdefRecord2.RecordType("Ts".toByteArray()),
            NdefRecord2.RecordId(ByteArray(0)), NdefRecord2.RecordPayload(ByteArray(0)))
        assertFalse(external.matches(NdefRecord2.RecordType("Ts".toByteArray())))
    }
}
