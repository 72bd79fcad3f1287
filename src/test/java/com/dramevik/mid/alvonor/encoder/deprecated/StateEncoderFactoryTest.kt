package com.dramevik.mid.alvonor.encoder.deprecated

import com.dramevik.alvonor.ALVONOREncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The deprecated encoders as StateEncoderFactory hands them out. */
class StateEncoderFactoryTest {

    private val holder = mapOf(
        "lastName1" to "SAMPLE", "firstName1" to "ALEX", "birthDate" to "1990-04-12",
        "documentId" to "A-12-34", "gender" to "F", "state" to "OK",
    )

    private fun encode(issuer: String, mode: PrivacyMode): String =
        StateEncoderFactory.createEncoder(issuer, ALVONOREncoder(), true, holder, mode).encodedData

    @Test
    fun fullInfoWritesTheValuesUnderTheIssuersCodeAndVersion() {
        val delaware = encode("Delaware", PrivacyMode.FULL_INFO)
        assertTrue("DLDAQA1234\nDCANONE\n" in delaware)
        assertTrue("DCSSAMPLE\n" in delaware && "DAJDE\n" in delaware && "DBC2\n" in delaware)
        // An element whose value is not supplied is left out.
        assertFalse("DDA" in delaware || "DAZ" in delaware)
        assertEquals("05", delaware.substring(15, 17))
        assertEquals("09", encode("Iowa", PrivacyMode.FULL_INFO).substring(15, 17))
        assertTrue("DAJOK\n" in encode("Oklahoma", PrivacyMode.FULL_INFO))
    }

    @Test
    fun ageOnlyMasksTheNameAndNumberButKeepsTheBirthDate() {
        val full = encode("Delaware", PrivacyMode.FULL_INFO)
        val age = encode("Delaware", PrivacyMode.AGE_ONLY)
        assertTrue("DAQ00000\n" in age && "DCSX\n" in age && "DACX\n" in age)
        assertTrue("DBC2\n" in age && "DAJDE\n" in age)
        val birth = Regex("DBB[^\n]*\n")
        assertEquals(birth.find(full)!!.value, birth.find(age)!!.value)
        assertTrue("DBB00000000\n" in encode("Delaware", PrivacyMode.NO_PII))
    }
}
