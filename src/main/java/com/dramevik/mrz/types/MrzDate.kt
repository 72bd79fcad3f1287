package com.dramevik.mrz.types

import java.util.Locale

/**
 * A date as the machine readable zone holds it: two-digit year, month 1-12, day.
 */
data class MrzDate(val year: Int, val month: Int, val day: Int) {

    /** The date as it stands in the zone, YYMMDD. */
    fun toMrz(): String = String.format(Locale.US, "%02d%02d%02d", year % 100, month, day)
}
