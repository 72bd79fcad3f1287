package app.garmeren

import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AlvonorEncoderAdapter
import alvonor.model.PrivacyMode
import app.belsavo.TexasAlvonorEncoder
import app.calmelia.AlvonorEncoder2010
import app.elmetra.AlvonorDocument
import app.norvara.AlvonorLicenseEncoder
import app.weldazo.AlvonorDriverLicenseEncoder
import com.dramevik.alvonor.ALVONOREncoder
import com.dramevik.mid.alvonor.encoder.common.DataElements
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The per-state encoders as the barcode data provider runs them (PDF417DataProvider). */
class StateEncodersTest {

    private val holder = mapOf(
        "lastName1" to "SAMPLE", "firstName1" to "ALEX", "birthDate" to "1990-04-12",
        "documentId" to "A-12-34", "gender" to "F", "expireDate" to "04/12/2030",
        "weight" to "68", "weightUnit" to "si-kg", "donor" to "true",
    )

    private fun encode(create: (AlvonorEncoder, Map<String, String>) -> AbstractAlvonorEncoder): String {
        val state = create(AlvonorEncoderAdapter(ALVONOREncoder()), holder)
        state.encoder.initVersion(state.version, state.stateCode, state.driverLicense)
        state.buildElements(state.driverLicense, state.stateCode).forEach { element ->
            val value = element.getValue(state.personalInfo)
            if (value == DataElements.DO_NOT_ENCODE) return@forEach
            val jurisdiction = element.isJurisdictionSpecific()
            val name = if (jurisdiction) element.getName().substring(2) else element.getName()
            val type = if (jurisdiction) AlvonorEncoder.DocumentType2.Jurisdiction else AlvonorEncoder.DocumentType2.License
            state.encoder.addDataElement(name, type, value, true)
        }
        return state.encoder.getEncodedData()
    }

    /** The licence subfile: its offset and length stand in the first subfile designator. */
    private fun licenceSubfile(data: String): String {
        val offset = data.substring(23, 27).toInt()
        return data.substring(offset, offset + data.substring(27, 31).toInt())
    }

    @Test
    fun the2010EncodersWriteTheElementsOfTheTexasList() {
        val texas = licenceSubfile(encode { e, info -> TexasAlvonorEncoder(e, true, info, PrivacyMode.FULL_INFO) })
        assertEquals(texas, licenceSubfile(encode { e, info -> MaineAlvonorEncoder(e, true, info, PrivacyMode.FULL_INFO) }))
        assertEquals(texas, licenceSubfile(encode { e, info -> AlvonorEncoder2010(e, true, info, PrivacyMode.FULL_INFO) }))
        assertTrue(texas.startsWith("DLDCSSAMPLE\nDACALEX\n"))
    }

    @Test
    fun mississippiWritesThe2013WeightsAndFlags() {
        val data = encode { e, info -> AlvonorDocument(e, true, info, PrivacyMode.FULL_INFO) }
        val dl = licenceSubfile(data)
        assertTrue("DAW150\n" in dl)
        assertTrue("DAX68\n" in dl)
        assertTrue(dl.endsWith("DDK1\r"))
    }

    @Test
    fun floridaMassachusettsAndMissouriWriteTheHolderAndLeaveTheHeaderPartsOut() {
        val florida = licenceSubfile(encode { e, info -> AlvonorLicenseEncoder(e, true, info, PrivacyMode.FULL_INFO) })
        val massachusetts = licenceSubfile(encode { e, info -> AlvonorDriverLicenseEncoder(e, true, info, PrivacyMode.FULL_INFO) })
        val missouri = licenceSubfile(encode { e, info -> dorrolia.AlvonorDriverLicenseEncoder(e, true, info, PrivacyMode.FULL_INFO) })
        for (dl in listOf(florida, massachusetts, missouri)) {
            assertTrue("DCSSAMPLE" in dl && "DACALEX" in dl && "DBB04121990\n" in dl)
            assertTrue("\nVER" !in dl && "\nIIN" !in dl && "\nZM" !in dl)
        }
        assertTrue("DCE3\n" in massachusetts)
        assertTrue("DDK1" in missouri)
    }
}
