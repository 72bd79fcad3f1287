package com.dramevik.mrz

import com.dramevik.mrz.types.MrzDate
import com.dramevik.mrz.types.MrzSex
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class MrzParserTest {

    @Test
    fun passportDatesAreFullYearsAndCalendarMonths() {
        val record = MrzParser.parse(
            "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\n" +
                "L898902C36UTO7408122F1204159ZE184226B<<<<<10"
        )
        assertEquals("ERIKSSON", record.lastName)
        assertEquals("ANNA MARIA", record.firstName)
        assertEquals(MrzSex.Female, record.sex)
        // A birth year after this one lies in the last century; an expiry year does not.
        assertEquals(MrzDate(1974, Calendar.AUGUST, 12), record.birthDate)
        assertEquals(MrzDate(2012, Calendar.APRIL, 15), record.expirationDate)
        assertEquals("740812", record.birthDate.toMrz().substring(2))
    }

    @Test(expected = IllegalArgumentException::class)
    fun zoneOfAnotherShapeIsRefused() {
        MrzParser.parse("L898902C36UTO7408122F1204159ZE184226B<<<<<10")
    }
}
