/*
 * Helpers that read string maps of fields into encoder-ready text and numbers. The readers fall
 * back to empty, zero or false on missing or malformed values, and the unit, date and join helpers
 * build on them.
 */
package com.dramevik.mid.aamva.encoder.common

import com.dramevik.mid.aamva.encoder.common.CommonConstants.CM_PER_INCH
import com.dramevik.mid.aamva.encoder.common.CommonConstants.COMPACT_DATE_FORMAT
import com.dramevik.mid.aamva.encoder.common.CommonConstants.DELIMITER_DASH
import com.dramevik.mid.aamva.encoder.common.CommonConstants.EMPTY
import com.dramevik.mid.aamva.encoder.common.CommonConstants.ISO_DATE_FORMAT
import com.dramevik.mid.aamva.encoder.common.CommonConstants.UNIT_SI_CM
import com.dramevik.mid.aamva.encoder.common.CommonConstants.US_DATE_FORMAT
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Map<String, *>.getString(key: String): String = this[key]?.toString() ?: ""

/**
 * Missing or non-numeric values, such as "5'10", give 0.
 */
fun Map<String, String>.getInt(key: String): Int = getString(key).toIntOrNull() ?: 0

fun Map<String, *>.getBoolean(key: String): Boolean = getString(key).toBoolean()

fun Map<String, String>.totalInches(): Float {
    val value = getInt("height")
    // Centimetres are divided by 2.54, so 180 si-cm gives about 70.87; any other unit is taken as
    // inches already.
    return if (getString("heightUnit") == UNIT_SI_CM) {
        value.toFloat() / CM_PER_INCH
    } else {
        value.toFloat()
    }
}

fun Map<String, String>.weightInLbs(): Float {
    var value = getInt("weight")
    // Values 1 to 9 are range codes and stand for fixed weights
    value = when (value) {
        1 -> 90
        2 -> 115
        3 -> 145
        4 -> 175
        5 -> 205
        6 -> 235
        7 -> 265
        8 -> 300
        9 -> 325
        else -> value
    }
    // si-kg values are divided by 0.4536 after range codes are mapped, so code 3 in si-kg gives
    // about 319.7.
    return if (getString("weightUnit") == "si-kg") {
        value.toFloat() / 0.4536f
    } else {
        value.toFloat()
    }
}

fun Map<String, String>.getJoinedOrDefault(key: String, stringIfEmpty: String, delimiter: String): String {
    // Pipe values such as "A|B" with delimiter ", " give "A, B"; empty, none or null give
    // stringIfEmpty.
    val valueSet = getString(key).splitPipes()
    return if (valueSet.isEmpty()) {
        stringIfEmpty
    } else {
        join(delimiter, valueSet)
    }
}

fun join(delimiter: CharSequence, tokens: Array<out Any?>): String {
    if (tokens.isEmpty()) {
        return ""
    }

    val builder = StringBuilder()
    builder.append(tokens[0])
    for (i in 1 until tokens.size) {
        builder.append(delimiter)
        builder.append(tokens[i])
    }
    return builder.toString()
}

/**
 * Blank input becomes NONE; otherwise the trimmed text is cut to n characters, so " Smith
 * ".padToLength(3) gives Smi.
 */
fun String.padToLength(n: Int): String {
    val value = this.trim()
    if (value.isEmpty()) {
        return "NONE"
    }

    return value.take(n)
}

fun String.padRight(toLength: Int): String {
    return String.format("%1\$-${toLength}s", this)
}

fun Map<String, *>.formatDateIfSet(key: String, yearsToAdd: Int = 0): String {
    val dateString = getString(key)
    // A dash selects yyyy-MM-dd, otherwise MM/dd/yyyy; "2020-01-15" with yearsToAdd 5 gives
    // 01152025, and unparseable text gives empty.
    val formatter = if (dateString.contains(DELIMITER_DASH)) {
        ISO_DATE_FORMAT
    } else {
        US_DATE_FORMAT
    }

    val date = try {
        SimpleDateFormat(formatter, Locale.US).parse(dateString)
    } catch (e: ParseException) {
        null
    }

    return if (date != null) {
        var shiftedDate: Date = date

        if (yearsToAdd > 0) {
            val calendar = Calendar.getInstance()
            calendar.time = date

            calendar.add(Calendar.YEAR, yearsToAdd)
            shiftedDate = calendar.time
        }

        SimpleDateFormat(COMPACT_DATE_FORMAT, Locale.US).format(shiftedDate)
    } else {
        EMPTY
    }
}

/**
 * Every digit becomes 0, so "A12B" gives "A00B".
 */
fun String.padDigits(): String = replace("[0-9]".toRegex(), "0")

fun String.splitPipes(): Array<String> {
    // Lowercasing is only for the empty-value check; the split runs on the original text, keeping
    // its case.
    val value = lowercase(Locale.US)

    if (value == "" ||
            value == "none" ||
            value == "null") {
        return arrayOf()
    }

    // A double pipe anywhere makes || the only separator; trailing empty pieces are dropped, so
    // "a|b|" gives a and b.
    val regExp = if (contains("||")) {
        "\\|\\|"
    } else {
        "\\|"
    }
    return split(regExp.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
}
