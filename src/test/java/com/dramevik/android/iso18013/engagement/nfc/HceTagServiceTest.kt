package com.dramevik.android.iso18013.engagement.nfc

import android.content.Intent
import app.presentment.HexUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The HCE service started with a static handover answers a reader: the NDEF application and the
 * capability container are selected, and the container is read back.
 */
@RunWith(RobolectricTestRunner::class)
class HceTagServiceTest {

    private fun apdu(service: HceTagService, hex: String) =
        HexUtil.toHex(service.processCommandApdu(HexUtil.fromHex(hex), null))!!.uppercase()

    @Test
    fun selectsTheNdefApplicationAndReadsTheCapabilityContainer() {
        val intent = Intent()
            .putExtra("auxiliaryData", byteArrayOf(0xA2.toByte(), 0, 0x63, 0x31, 0x2E, 0x30))
            .putExtra("bleUuid", ByteArray(16) { 1 })
        val service = Robolectric.buildService(HceTagService::class.java, intent).create().startCommand(0, 1).get()

        assertEquals("9000", apdu(service, "00A4040007D276000085010100"))
        assertEquals("9000", apdu(service, "00A4000C02E103"))
        assertEquals("000F20010001000406000101000000" + "9000", apdu(service, "00B000000F"))
        // An instruction the tag does not know is refused.
        assertEquals("6900", apdu(service, "00CA000000"))
    }

    @Test
    fun readsTheNdefLengthAtOffsetZeroAndTheMessageAfterIt() {
        val intent = Intent()
            .putExtra("auxiliaryData", byteArrayOf(0xA2.toByte(), 0, 0x63, 0x31, 0x2E, 0x30))
            .putExtra("bleUuid", ByteArray(16) { 1 })
            .putExtra("isStaticHandover", false)
        val service = Robolectric.buildService(HceTagService::class.java, intent).create().startCommand(0, 1).get()
        // the negotiated handover starts with its service-select message in the NDEF file
        val ndef = service.handoverSession!!.engine.tnepBuffer.bytes

        assertEquals("9000", apdu(service, "00A4040007D276000085010100"))
        assertEquals("9000", apdu(service, "00A4000C02E104"))
        assertEquals("%04X".format(ndef.size) + "9000", apdu(service, "00B0000002"))
        // the message itself starts at offset 2
        assertEquals(HexUtil.toHex(ndef.copyOf(16))!!.uppercase() + "9000", apdu(service, "00B0000210"))
    }
}
