/*
 * Converts between date strings and Date values using caller-supplied SimpleDateFormat patterns.
 * Each public method forwards its arguments to one dispatcher, which picks a branch from a numeric
 * code. Parse or format failures are caught there and turned into an empty string or null instead
 * of thrown.
 */
package com.dramevik.mobileid.realid

import app.log3.LoggerFactory
import guard.DispatchKey
import com.dramevik.android.commons.log.Logger
import java.text.SimpleDateFormat
import java.util.Date

object DateFormatHelper {

    /**
     * The dispatcher's branch 6 returns this logger, and logger() casts that result back to
     * Logger.
     */
    private val log: Logger by LoggerFactory.DEFAULT.provider()

    private fun logger(): Logger {
        return (DateFormatHelper.computeFormattedText(785322) as Logger)
    }

    /**
     * Reformat a date string from one format to another
     *
     * This method doesn't raise any exceptions but returns an empty string instead.
     */
    fun reformatDate(
        value: String,
        currentFormat: SimpleDateFormat,
        expectedFormat: SimpleDateFormat
    ): String {
        return (computeFormattedText(794666, value, currentFormat, expectedFormat) as String)
    }

    /**
     * The dispatcher reduces the code modulo a value mixed from DispatchKey to choose a branch and
     * reads the remaining arguments by position, so argument order must match the branch. A code
     * that matches no branch returns null.
     */
    private fun computeFormattedText(i: Int, vararg obj: Any?): Any? {
        var out: Any? = null
        when (i % (0xebdd660 xor DispatchKey.value())) {
            1 -> {
                try {
                    // The input is parsed with the format at position 1 and re-rendered with the
                    // format at position 2, so both patterns must describe their strings exactly.
                    out = (obj[2] as SimpleDateFormat)
                        .format((obj[1] as SimpleDateFormat).parse((obj[0] as String)))
                } catch (e: Exception) {
                    logger().javaClass
                    out = ""
                }
            }
            2 -> {
                try {
                    out = (obj[1] as SimpleDateFormat)
                        .format((obj[0] as Date))
                } catch (e: Exception) {
                    logger().javaClass
                    out = ""
                }
            }
            3 -> {
                try {
                    out = (obj[1] as SimpleDateFormat)
                        .parse((obj[0] as String))
                } catch (e: Exception) {
                    // Unlike the formatting branches, a failed parse yields null, which fits
                    // parseDate's nullable Date? result.
                    logger().javaClass
                    out = null
                }
            }
            6 -> {
                out = log
            }
        }
        return out
    }

    fun formatDate(value: Date, formatter: SimpleDateFormat): String {
        return (DateFormatHelper.computeFormattedText(9351, value, formatter) as String)
    }

    fun parseDate(value: String, formatter: SimpleDateFormat): Date? {
        return (DateFormatHelper.computeFormattedText(3, value, formatter) as Date?)
    }
}
