package com.dramevik.fentavik.nfc.reader.domain.util

import com.dramevik.fentavik.nfc.reader.api.model.DocumentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Calendar

class MrzDataParserTest {

    @Test
    fun passportZoneGivesPassportAndIssuer() {
        val parser = MrzDataParser(
            "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\n" +
                "L898902C36UTO7408122F1204159ZE184226B<<<<<10"
        )
        assertEquals(DocumentType.PASSPORT, parser.documentType)
        assertEquals("UTO", parser.documentCountry)
        // The zone's expiry 120415 is 15 April 2012, up to the end of that day.
        val expiry = Calendar.getInstance().apply { timeInMillis = parser.expirationDate!! }
        assertEquals(2012, expiry.get(Calendar.YEAR))
        assertEquals(Calendar.APRIL, expiry.get(Calendar.MONTH))
        assertEquals(15, expiry.get(Calendar.DAY_OF_MONTH))
        assertEquals(23, expiry.get(Calendar.HOUR_OF_DAY))
    }

    @Test
    fun identityCardZoneGivesId() {
        val parser = MrzDataParser(
            "I<UTOD231458907<<<<<<<<<<<<<<<\n" +
                "7408122F1204159UTO<<<<<<<<<<<6\n" +
                "ERIKSSON<<ANNA<MARIA<<<<<<<<<<"
        )
        assertEquals(DocumentType.ID, parser.documentType)
    }

    @Test
    fun unreadableZoneGivesUnknownAndNoDates() {
        val parser = MrzDataParser("not a zone")
        assertEquals(DocumentType.UNKNOWN, parser.documentType)
        assertNull(parser.expirationDate)
        assertNull(parser.documentCountry)
    }
}
