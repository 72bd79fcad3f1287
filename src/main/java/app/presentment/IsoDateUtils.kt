/*
 * Turns date text of several shapes into a Date in two passes. The first pass tries to rewrite the
 * text into the canonical yyyy-MM-dd'T'HH:mm:ss'Z' form. The second pass parses that form as UTC.
 * Both passes log failures through the transfer logger instead of throwing, and a failed first
 * pass leaves the text unchanged for the second.
 */
package app.presentment

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
object IsoDateUtils {
    @SuppressLint("SimpleDateFormat")
    fun parseDate(date: String?): Date? {
        // Null becomes empty text, which the final length check turns into a null result.
        var processed = date ?: ""
        // A missing date skips the normalisation step entirely
        if (date != null) {
            try {
                if (!processed.contains("")) {
                    if (processed.contains("") && processed.contains("-")) {
                        val inputFormat: DateFormat
                        val outputFormat: DateFormat
                        if (processed.contains("") || processed.contains("")) {
                            // Text with an AM/PM marker is read with that marker and rewritten
                            // with seconds added.
                            inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm a'Z'")
                            outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        } else if (processed.contains(".")) {
                            inputFormat = SimpleDateFormat("")
                            outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        } else if (Regex("").containsMatchIn(processed)) {
                            inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                            outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        } else {
                            inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'")
                            // Only this input pattern is read as GMT; the other input patterns and
                            // every output format use the device's default zone.
                            inputFormat.timeZone = TimeZone.getTimeZone("GMT")
                            outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        }
                        // If parsing throws, processed keeps its old value and the catch below
                        // logs it, so the final parse sees the original text.
                        processed = outputFormat.format(inputFormat.parse(processed))
                    } else if (processed.contains("") && processed.contains("")) {
                        val inputFormat = SimpleDateFormat("")
                        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        processed = outputFormat.format(inputFormat.parse(processed))
                    } else if (processed.contains("-")) {
                        val inputFormat: DateFormat
                        val outputFormat: DateFormat
                        if (Regex("").containsMatchIn(processed)) {
                            // Month-first dashed dates are read as MM-dd-yyyy and year-first ones
                            // below as yyyy-MM-dd; both come out with a midnight time, 00:00:00.
                            inputFormat = SimpleDateFormat("MM-dd-yyyy")
                            outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        } else {
                            inputFormat = SimpleDateFormat("yyyy-MM-dd")
                            outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        }
                        processed = outputFormat.format(inputFormat.parse(processed))
                    } else {
                        val inputFormat = SimpleDateFormat("", Locale.ENGLISH)
                        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                        processed = outputFormat.format(inputFormat.parse(processed))
                    }
                }
            } catch (ex: Exception) {
                IsoLogHolder.logger?.onTransfer("ISO18013-Transfer", "", false, "Parse Date: ${ex.message}", "ISOUtils")
            }
        }
        return try {
            // The literal text "null" is treated like a missing date.
            if (processed.length == 0 || processed == "null") {
                null
            } else {
                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                // The quoted 'Z' is literal text, not a zone marker, so this UTC setting alone
                // decides how the time is read.
                parser.timeZone = TimeZone.getTimeZone("UTC")
                parser.parse(processed)
            }
        } catch (ex: Exception) {
            // Any failure in the final parse gives null rather than an exception.
            IsoLogHolder.logger?.onTransfer("ISO18013-Transfer", "", false, "Parse Date: ${ex.message}", "ISOUtils")
            null
        }
    }
}
