package app.capture8

import com.dramevik.mrz.MrzParser
import mrz.MrzNameFields
import mrz.MrzOptionalFields
import org.junit.Assert.assertEquals
import org.junit.Test

// The capture's own read (DocumentCaptureHandler.getMrzReader) cannot be loaded here: CaptureHandler2's
// class initializer looks its classes up by hidden names. This is the same read of a zone's document data.
class MrzParserFactoryTest {

    @Test
    fun passportZoneGivesItsDocumentData() {
        val data = MrzParserFactory.createParser(MrzParser.parse(
            "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\n" +
                "L898902C36UTO7408122F1204159ZE184226B<<<<<10"
        ))
        assertEquals("ZE184226B", (data as MrzOptionalFields).optionalValue)
        assertEquals("ERIKSSON", data.surname)
        assertEquals('P', data.code)
        assertEquals("0", data.checkDigit)
        assertEquals(1974, data.birthDate!!.year)
    }

    @Test
    fun identityCardZoneGivesBothOptionalFields() {
        val data = MrzParserFactory.createParser(MrzParser.parse(
            "I<UTOD231458907ABC<<<<<<<<<<<<\n" +
                "7408122F1204159UTO<<<<<<<<XY<6\n" +
                "ERIKSSON<<ANNA<MARIA<<<<<<<<<<"
        )) as MrzNameFields
        assertEquals("ABC", data.primaryName)
        assertEquals("XY", data.secondaryName)
    }
}
