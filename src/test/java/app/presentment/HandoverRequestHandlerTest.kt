package app.presentment

import android.nfc.NdefMessage
import android.nfc.NdefRecord
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Negotiated NFC handover: after the reader selects the handover service, its handover request is
 * answered with a select message that carries the agreed BLE carrier and the device engagement,
 * and both messages are handed on for the session transcript.
 */
@RunWith(RobolectricTestRunner::class)
class HandoverRequestHandlerTest {

    private val engagement = byteArrayOf(0xA2.toByte(), 0, 0x63, 0x31, 0x2E, 0x30)
    private val ownUuid = ByteArray(16) { 1 }
    private val readerUuid = ByteArray(16) { 2 }
    private val readerAddress = byteArrayOf(1, 2, 3, 4, 5, 6)

    private fun serviceSelect(first: ByteArray = NdefRecord2.concat("urn:nfc:sn:handover".toByteArray())) =
        NdefMessageHolder(NdefRecord2("Ts".toByteArray(), first))

    /** A reader's request for one BLE carrier "0" whose role byte is [role], after or before its UUID. */
    private fun request(role: Byte, roleFirst: Boolean = false): NdefMessageHolder {
        val embedded = NdefMessage(
            NdefRecord(NdefRecord.TNF_WELL_KNOWN, "cr".toByteArray(), ByteArray(0), byteArrayOf(0x12, 0x34)),
            NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_ALTERNATIVE_CARRIER, ByteArray(0), byteArrayOf(1, 1, '0'.code.toByte(), 0))
        ).toByteArray()
        val uuid = byteArrayOf(0x11, 0x07) + readerUuid
        val roleAndAddress = byteArrayOf(0x02, 0x1C, role, 0x07, 0x1B) + readerAddress
        val oob = if (roleFirst) roleAndAddress + uuid else uuid + roleAndAddress
        return NdefMessageHolder(listOf(
            NdefRecord2(NdefRecord.RTD_HANDOVER_REQUEST, byteArrayOf(0x15) + embedded),
            NdefRecord2(NdefRecord2.TypeNameFormat(2), NdefRecord2.RecordType(BleOobRecordBase.BleOobRecord.MIME_TYPE),
                NdefRecord2.RecordId("0".toByteArray()), NdefRecord2.RecordPayload(oob))
        ))
    }

    private fun requester(peripheral: Boolean, central: Boolean) =
        NfcHandoverRequester(HandoverSettings(engagement, BleSettings(peripheral, central, ownUuid, ownUuid, null)))

    @Test
    fun aHandoverRequestIsAnsweredWithTheSelectMessage() {
        val manager = EngagementManager(false, engagement, BleSettings(true, true, ownUuid, ownUuid, null))
        val engine = manager.engine
        // the first message offers the handover service
        assertArrayEquals(ServiceSelectMessage("urn:nfc:sn:handover").toBytes(), engine.tnepBuffer.bytes)
        val selected = engine.transport.createFor(serviceSelect())
        assertTrue(selected is TransferResult.MessageResult)
        engine.process(selected)

        val request = request(role = 0)
        val answer = engine.transport.createFor(request) as TransferResult.KeyedMessageResult
        engine.process(answer)
        assertEquals(HandoverStep.PREPARE_SELECT_MESSAGE, engine.state)
        assertArrayEquals(answer.message.toBytes(), engine.tnepBuffer.bytes)
        val result = answer.key as Result2.Success

        assertArrayEquals(request.toBytes(), result.value.handoverRequest)
        val select = NdefMessage(result.value.handoverSelect).records
        assertArrayEquals(answer.message.toBytes(), result.value.handoverSelect)
        assertArrayEquals(NdefRecord.RTD_HANDOVER_SELECT, select[0].type)
        assertEquals(0x15.toByte(), select[0].payload[0])
        // the peripheral role that both sides support, with the mdoc's own server UUID
        assertArrayEquals("0".toByteArray(), select[1].id)
        assertArrayEquals(byteArrayOf(0x02, 0x1C, 0x00, 0x11, 0x07) + ownUuid, select[1].payload)
        assertEquals(NdefRecord.TNF_EXTERNAL_TYPE, select[2].tnf)
        assertArrayEquals(engagement, select[2].payload)
        assertArrayEquals(readerUuid, result.meta.uuidCentral)
        assertArrayEquals(readerAddress, result.meta.bleMacAddress)
    }

    @Test
    fun aRoleListedBeforeTheUuidStillOffersThePeripheralRole() {
        val requester = requester(peripheral = true, central = false)
        requester.createFor(serviceSelect())
        val answer = requester.createFor(request(role = 0, roleFirst = true)) as TransferResult.KeyedMessageResult
        assertArrayEquals(readerUuid, (answer.key as Result2.Success).meta.uuidCentral)
    }

    @Test
    fun failures() {
        // a reader that is central only, while the mdoc offers the peripheral role only
        val requester = requester(peripheral = true, central = false)
        requester.createFor(serviceSelect())
        assertEquals(1118, ((requester.createFor(request(role = 1)) as TransferResult.KeyedMessageResult).key as Result2.Failure).code)
        // a request that is no handover request record
        assertEquals(1117, ((requester.createFor(serviceSelect()) as TransferResult.KeyedMessageResult).key as Result2.Failure).code)
        // a deselect before any handover completed ends with 1122, and a new select is needed
        assertEquals(1122, ((requester.createFor(serviceSelect(byteArrayOf(0))) as TransferResult.KeyedMessageResult).key as Result2.Failure).code)
        assertEquals(1115, ((requester.createFor(request(role = 0)) as TransferResult.KeyedMessageResult).key as Result2.Failure).code)
    }
}
