package aamva

import aamva.config.AamvaEncodingSpec
import aamva.encoder.AamvaEncoder
import aamva.encoder.AamvaEncoderAdapter
import aamva.model.PrivacyMode
import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.mid.aamva.encoder.common.DataElements
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AamvaEncodingTest {

    private val holder = mapOf(
        "lastName1" to "SAMPLE", "firstName1" to "ALEX", "birthDate" to "1990-04-12",
        "documentId" to "A-12-34", "gender" to "F", "expireDate" to "04/12/2030",
    )

    /** One pass as the barcode data provider runs it: init, masked values, the encoded text. */
    private fun encode(mode: PrivacyMode): String {
        val library = AAMVAEncoder()
        val state = AamvaEncodingSpec(AamvaEncoderAdapter(library), true, holder, mode)
        state.encoder.initVersion(state.version, state.stateCode, state.driverLicense)
        state.buildElements(state.driverLicense, state.stateCode).forEach { element ->
            val raw = element.getValue(state.personalInfo)
            val value = if (raw != DataElements.DO_NOT_ENCODE && !element.isAllowed(state.privacyMode)) element.mask(raw) else raw
            if (value == DataElements.DO_NOT_ENCODE) return@forEach
            val jurisdiction = element.isJurisdictionSpecific()
            val name = if (jurisdiction) element.getName().substring(2) else element.getName()
            val type = if (jurisdiction) AamvaEncoder.DocumentType2.Jurisdiction else AamvaEncoder.DocumentType2.License
            state.encoder.addDataElement(name, type, value, true)
        }
        return state.encoder.getEncodedData()
    }

    @Test
    fun utahLicenceEncodesHeaderSubfilesAndElements() {
        val data = encode(PrivacyMode.FULL_INFO)
        // 2010 is version 05; two subfiles: the licence and Utah's own ("ZU").
        assertTrue(data.startsWith("@\n\u001e\rANSI 636000050002DL"))
        val dlOffset = data.substring(23, 27).toInt()
        val dlLength = data.substring(27, 31).toInt()
        val dl = data.substring(dlOffset, dlOffset + dlLength)
        assertTrue(dl.startsWith("DLDCSSAMPLE\nDACALEX\n"))
        assertTrue(dl.endsWith("\r"))
        assertTrue("DBB04121990\n" in dl)
        assertTrue("DAQA1234\n" in dl)
        assertTrue(data.endsWith("ZUZUAUT\r"))
    }

    @Test
    fun ageProofMasksWhatTheModeDoesNotShow() {
        val data = encode(PrivacyMode.PROVE_AGE)
        assertTrue("DBB04121990\n" in data)
        assertTrue("DCSX\n" in data)
        assertTrue("DAQ00000\n" in data)
        assertTrue("DBA04122030\n" in data)
    }

    @Test
    fun optionalElementsAreLeftOutAndFlagsAndSizesFollowTheValues() {
        val info = mapOf("donor" to "true", "weight" to "68", "weightUnit" to "si-kg", "postalCode" to "84101-12")
        assertEquals(DataElements.DO_NOT_ENCODE, DataElements.StreetAddress2().getValue(info))
        assertEquals("1", DataElements.OrganDonorIndicator().getValue(info))
        assertEquals("150", DataElements.WeightPounds().getValue(info))
        assertEquals("3", DataElements.WeightRange().getValue(info))
        assertEquals("841011200  ", DataElements.PostalCode().getValue(info))
        assertFalse(DataElements.FamilyName().isAllowed(PrivacyMode.AIRPORT))
    }
}
