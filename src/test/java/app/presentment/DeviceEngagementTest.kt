package app.presentment

import co.nstant.`in`.cbor.model.Array
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.nio.ByteBuffer
import java.util.UUID

/** The device engagement as the QR code and the NFC handover carry it. */
class DeviceEngagementTest {

    @Test
    fun qrCarriesTheBleMethodAndNfcOnlyVersionAndSecurity() {
        val uuid = UUID.randomUUID()
        val key = byteArrayOf(1, 2, 3)
        val engagement = DeviceEngagement(
            EngagementVersion.V1,
            SecurityBase(1L, key),
            listOf(EngagementStructure.EngagementV2(1L, HandoverRecord.BleRecord(true, false, uuid, null)))
        )

        val qr = CborUtil.asMapItem(CborUtil.decodeItem(engagement.encode(EncodingMode.QR)))!!
        assertEquals(UnicodeString("1.0"), qr[UnsignedInteger(0)])
        val security = qr[UnsignedInteger(1)] as Array
        assertEquals(UnsignedInteger(1), security.dataItems[0])
        assertEquals(24L, security.dataItems[1].tag.value)
        assertEquals(key.toList(), (security.dataItems[1] as ByteString).bytes.toList())
        val method = (qr[UnsignedInteger(2)] as Array).dataItems[0] as Array
        assertEquals(listOf(UnsignedInteger(2), UnsignedInteger(1)), method.dataItems.take(2))
        val options = CborUtil.asMapItem(method.dataItems[2])!!
        assertEquals(SimpleValue.TRUE, options[UnsignedInteger(0)])
        assertEquals(SimpleValue.FALSE, options[UnsignedInteger(1)])
        val uuidBytes = ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array()
        assertEquals(uuidBytes.toList(), (options[UnsignedInteger(10)] as ByteString).bytes.toList())
        assertNull(options[UnsignedInteger(11)])

        val nfc = CborUtil.asMapItem(CborUtil.decodeItem(engagement.encode(EncodingMode.AWAIT_NFC)))!!
        assertEquals(setOf(UnsignedInteger(0), UnsignedInteger(1)), nfc.keys.toSet())
    }
}
