/*
 * Holds date patterns as constants, plus getters and functions that build a new SimpleDateFormat
 * or DateTimeFormatter on every call, so callers never share one formatter. Most fix Locale.US, so
 * month names don't depend on device settings. longDateFormatter instead follows the device's
 * default locale.
 */
@file:JvmName("DateFormatsKt")

package app.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * DateFormats
 *
 * Date formats; every access creates a new instance
 */

val isoDateFormat: SimpleDateFormat
    get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

/**
 * The quoted 'Z' in these patterns is printed and matched as a literal letter, not parsed as a
 * zone offset.
 */
val isoMillisFormat: SimpleDateFormat
    get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

val isoMinuteFormat: SimpleDateFormat
    get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.US)

val longSlashDateFormat: SimpleDateFormat
    get() = SimpleDateFormat("MM/dd/yyyy", Locale.US)

val shortSlashDateFormat: SimpleDateFormat
    get() = SimpleDateFormat("MM/dd/yy", Locale.US)

/**
 * The cast assumes the US medium-date instance is a SimpleDateFormat; any other DateFormat
 * subclass would throw ClassCastException.
 */
val mediumDateFormat: SimpleDateFormat
    get() = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US) as SimpleDateFormat

/**
 * In java.time, 'uuuu' is the year field, and MMMM prints the full month name in the default
 * locale.
 */
val longDateFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("MMMM d, uuuu", Locale.getDefault())

// Format strings

const val SLASH_DATE_LONG = "MM/dd/yyyy"

const val SLASH_DATE_SHORT = "MM/dd/yy"

const val MONTH_YEAR = "MMMM, yyyy"

const val ISO_DATE = "yyyy-MM-dd"

const val ISO_MINUTE_UTC = "yyyy-MM-dd'T'HH:mm'Z'"

const val ISO_SECONDS_UTC = "yyyy-MM-dd'T'HH:mm:ss'Z'"

const val ISO_MILLIS_UTC = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

/** The date format that the app shows and reads by default: [SLASH_DATE_LONG]. */
fun defaultDateFormat(): SimpleDateFormat = SimpleDateFormat(SLASH_DATE_LONG, Locale.US)

/**
 * This function shares its name and pattern with the isoMinuteFormat property; Kotlin allows both
 * to exist side by side.
 */
fun isoMinuteFormat(): SimpleDateFormat = SimpleDateFormat(ISO_MINUTE_UTC, Locale.US)

fun monthYearFormat(): SimpleDateFormat = SimpleDateFormat(MONTH_YEAR, Locale.US)

/** The same formats for callers that name them as DateFormats.x(). */
object DateFormats {
    // @JvmStatic lets Java call DateFormats.defaultDateFormat() directly, without going through
    // INSTANCE.
    @JvmStatic
    fun defaultDateFormat(): SimpleDateFormat = app.utils.defaultDateFormat()
}
