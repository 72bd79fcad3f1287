package app.garmeren

import aamva.encoder.AbstractAamvaEncoder
import aamva.encoder.AamvaEncoder
import aamva.encoder.AamvaEncoderAdapter
import aamva.model.PrivacyMode
import app.belsavo.TexasAamvaEncoder
import app.calmelia.AamvaEncoder2010
import app.elmetra.AamvaDocument
import app.norvara.AamvaLicenseEncoder
import app.weldazo.AamvaDriverLicenseEncoder
import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.mid.aamva.encoder.common.DataElements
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

    private fun encode(create: (AamvaEncoder, Map<String, String>) -> AbstractAamvaEncoder): String {
        val state = create(AamvaEncoderAdapter(AAMVAEncoder()), holder)
        state.encoder.initVersion(state.version, state.stateCode, state.driverLicense)
        state.buildElements(state.driverLicense, state.stateCode).forEach { element ->
            val value = element.getValue(state.personalInfo)
            if (value == DataElements.DO_NOT_ENCODE) return@forEach
            val jurisdiction = element.isJurisdictionSpecific()
            val name = if (jurisdiction) element.getName().substring(2) else element.getName()
            val type = if (jurisdiction) AamvaEncoder.DocumentType2.Jurisdiction else AamvaEncoder.DocumentType2.License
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
        val texas = licenceSubfile(encode { e, info -> TexasAamvaEncoder(e, true, info, PrivacyMode.FULL_INFO) })
        assertEquals(texas, licenceSubfile(encode { e, info -> MaineAamvaEncoder(e, true, info, PrivacyMode.FULL_INFO) }))
        assertEquals(texas, licenceSubfile(encode { e, info -> AamvaEncoder2010(e, true, info, PrivacyMode.FULL_INFO) }))
        assertTrue(texas.startsWith("DLDCSSAMPLE\nDACALEX\n"))
    }

    @Test
    fun mississippiWritesThe2013WeightsAndFlags() {
        val data = encode { e, info -> AamvaDocument(e, true, info, PrivacyMode.FULL_INFO) }
        val dl = licenceSubfile(data)
        assertTrue("DAW150\n" in dl)
        assertTrue("DAX68\n" in dl)
        assertTrue(dl.endsWith("DDK1\r"))
    }

    @Test
    fun floridaMassachusettsAndMissouriWriteTheHolderAndLeaveTheHeaderPartsOut() {
        val florida = licenceSubfile(encode { e, info -> AamvaLicenseEncoder(e, true, info, PrivacyMode.FULL_INFO) })
        val massachusetts = licenceSubfile(encode { e, info -> AamvaDriverLicenseEncoder(e, true, info, PrivacyMode.FULL_INFO) })
        val missouri = licenceSubfile(encode { e, info -> dorrolia.AamvaDriverLicenseEncoder(e, true, info, PrivacyMode.FULL_INFO) })
        for (dl in listOf(florida, massachusetts, missouri)) {
            assertTrue("DCSSAMPLE" in dl && "DACALEX" in dl && "DBB04121990\n" in dl)
            assertTrue("\nVER" !in dl && "\nIIN" !in dl && "\nZM" !in dl)
        }
        assertTrue("DCE3\n" in massachusetts)
        assertTrue("DDK1" in missouri)
    }
}
