package com.dramevik.mrz.types

import java.util.Locale

/**
 * A date read from the machine readable zone in the form its callers hand to Calendar: the full
 * year, the month counted from 0 (Calendar.JANUARY), the day of the month.
 */
data class MrzDate(val year: Int, val month: Int, val day: Int) {

    /** The date as YYYYMMDD; its last six characters are the zone's YYMMDD. */
    fun toMrz(): String = String.format(Locale.US, "%04d%02d%02d", year, month + 1, day)
}
