/*
 * Turns raw values into Date objects and measures whole years between two dates. Each parser
 * catches any exception and returns null, so bad input gives null rather than an exception.
 */
package com.dortavan.eid.utils

import dates.DATE_FORMAT_MONTH_YEAR
import app.log3.LoggerFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    private val log by LoggerFactory.logger()

    @JvmStatic
    fun yearsBetween(
        dateBirth: Date?,
        dateNow: Date?
    ): Int {
        // Returns -1 when either date is null or the birth date is after now.
        if (dateBirth == null || dateNow == null) return -1
        val cal = Calendar.getInstance()
        cal.time = dateNow
        val dob = Calendar.getInstance()
        dob.time = dateBirth
        if (dob.after(cal)) {
            return -1
        }
        // Subtract the calendar years, then drop one if this year's birthday is still ahead. For
        // example, born 15 Jun 2000 and now 10 Jun 2024 gives 24 - 1 = 23.
        var yearsBetween = cal[Calendar.YEAR] - dob[Calendar.YEAR]
        val monthNow = cal[Calendar.MONTH]
        val monthDob = dob[Calendar.MONTH]
        if (monthDob > monthNow) {
            yearsBetween--
        } else if (monthNow == monthDob) {
            val dayOfMonthNow = cal[Calendar.DAY_OF_MONTH]
            val dayOfMonthDob = dob[Calendar.DAY_OF_MONTH]
            if (dayOfMonthDob > dayOfMonthNow) {
                yearsBetween--
            }
        }
        return yearsBetween
    }

    fun parseLastUpdated(lastUpdatedValue: String): Date? {
        return try {
            // The quoted 'Z' is matched as a literal character, so the time is read in the default
            // time zone.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
            dateFormat.parse(lastUpdatedValue)
        } catch (e: Exception) {
            log
            null
        }
    }

    fun parseDateOfBirth(dateOfBirth: String?): Date? {
        return try {
            DATE_FORMAT_MONTH_YEAR.parse(dateOfBirth)
        } catch (e: Exception) {
            log
            null
        }
    }

    fun parseTimestamp(timestampString: String): Date? {
        return try {
            // The text is read as epoch milliseconds; non-numeric text fails in toLong and yields
            // null.
            Date(timestampString.toLong())
        } catch (e: Exception) {
            log
            null
        }
    }
}
