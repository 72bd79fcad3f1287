package com.dramevik.mobileid.realid

import org.junit.Assert.assertEquals
import org.junit.Test

/** The Real ID date pickers' rule: a zero-based month and a day give that day's UTC midnight. */
class DateMillisConverterTest {

    @Test
    fun zeroBasedMonthToUtcMidnight() {
        assertEquals(86_400_000L, DateMillisConverter.toEpochMillis(1970, 0, 2))
        // December 31st, 1999: month 11 is December.
        assertEquals(946_598_400_000L, DateMillisConverter.toEpochMillis(1999, 11, 31))
    }
}
