package app.priretra

import aamva.encoder.AamvaEncoderAdapter
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.mid.aamva.encoder.common.DataElements
import org.junit.Assert.assertEquals
import org.junit.Test

class StateAamvaEncoderTest {

    @Test
    fun southCarolinaLicenceCarriesTheOlderClassEndorsementAndResidenceCodes() {
        val holder = mapOf("lastName1" to "SAMPLE", "documentClasses" to "D", "endorsements" to "M", "state" to "SC")
        val state = StateAamvaEncoder(AamvaEncoderAdapter(AAMVAEncoder()), true, holder, PrivacyMode.FULL_INFO)

        val values = state.buildElements(state.driverLicense, state.stateCode)
            .map { it.getName() to it.getValue(holder) }
            .filter { it.second != DataElements.DO_NOT_ENCODE }
            .toMap()

        assertEquals(Jurisdiction.SouthCarolina, state.stateCode)
        // The header and subfile parts are written by the encoder, so the holder's name comes first.
        assertEquals("DCS", values.keys.first())
        assertEquals(DataElements.VehicleClass().getValue(holder), values["DAR"])
        assertEquals(DataElements.Endorsements().getValue(holder), values["DAT"])
        assertEquals("SC", values["DAO"])
    }
}
