package com.dramevik.mrz

import com.dramevik.mrz.types.MrzDate
import com.dramevik.mrz.types.MrzDocumentCode
import com.dramevik.mrz.types.MrzFormat
import com.dramevik.mrz.types.MrzSex
import java.util.Calendar
import mrzdata.ModelData
import mrzdata.MrzTextRecord
import mrzdata.ProfileData
import mrzdocument.MrzNameDocument
import mrzdocument.MrzOptionalDocument

/**
 * Reads the machine readable zone of a travel document: three lines of 30 characters (identity
 * card), two of 36, or two of 44 (passport; a visa when the zone starts with V), as the record of its
 * format that carries the format's optional data (TD1: both lines' fields). Throws IllegalArgumentException for any other shape
 * or an unreadable date.
 */
object MrzParser {

    @JvmStatic
    fun parse(mrz: String): MrzRecord {
        val lines = mrz.split('\n').map { it.trim() }.filter { it.isNotEmpty() }
        return when {
            lines.size == 3 && lines.all { it.length == 30 } -> {
                val (first, second, third) = lines
                val record = record(first, first.substring(2, 5), first.substring(5, 14), second.substring(15, 18),
                    third, second.substring(0, 6), second[7], second.substring(8, 14),
                    first.substring(15, 30), second.substring(29), MrzFormat.MRTD_TD1)
                MrzNameDocument(record, record.optionalData, clean(second.substring(18, 29)))
            }
            lines.size == 2 && (lines.all { it.length == 36 } || lines.all { it.length == 44 }) -> {
                val (first, second) = lines
                val long = first.length == 44
                val visa = first[0] == 'V'
                val format = when {
                    visa -> if (long) MrzFormat.MRV_VISA_A else MrzFormat.MRV_VISA_B
                    else -> if (long) MrzFormat.PASSPORT else MrzFormat.MRTD_TD2
                }
                // A visa's optional data runs to the end of the line; the other kinds end in the composite check digit.
                val optionalEnd = if (visa) second.length else if (long) 42 else 35
                val record = record(first, first.substring(2, 5), second.substring(0, 9), second.substring(10, 13),
                    first.substring(5), second.substring(13, 19), second[20], second.substring(21, 27),
                    second.substring(28, optionalEnd), if (visa) "" else second.substring(second.length - 1), format)
                when (format) {
                    MrzFormat.MRV_VISA_A -> ModelData(record, record.optionalData)
                    MrzFormat.MRV_VISA_B -> ProfileData(record, record.optionalData)
                    MrzFormat.PASSPORT -> MrzOptionalDocument(record, record.optionalData)
                    else -> MrzTextRecord(record, record.optionalData)
                }
            }
            else -> throw IllegalArgumentException("Not a machine readable zone: ${lines.map { it.length }}")
        }
    }

    private fun record(
        first: String, issuer: String, number: String, nationality: String,
        names: String, birth: String, sex: Char, expiry: String,
        optional: String, checkDigit: String, format: MrzFormat
    ): MrzRecord {
        val (lastName, firstName) = names(names)
        return MrzRecord(
            documentCode = when (first[0]) {
                'P' -> MrzDocumentCode.Passport
                'I' -> MrzDocumentCode.TypeI
                else -> null
            },
            issuingCountry = clean(issuer),
            documentNumber = clean(number),
            nationality = clean(nationality),
            lastName = lastName,
            firstName = firstName,
            birthDate = date(birth, past = true),
            sex = when (sex) {
                'M' -> MrzSex.Male
                'F' -> MrzSex.Female
                else -> MrzSex.Unspecified
            },
            expirationDate = date(expiry, past = false),
            code = first[0],
            subtypeCode = first[1],
            optionalData = clean(optional),
            checkDigit = checkDigit,
            format = format
        )
    }

    /** "DOE<<JOHN<PAUL<<<" gives ("DOE", "JOHN PAUL"). */
    private fun names(field: String): Pair<String, String> {
        val split = field.indexOf("<<")
        return if (split < 0) clean(field) to ""
        else clean(field.substring(0, split)) to clean(field.substring(split + 2))
    }

    private fun clean(field: String) = field.replace('<', ' ').trim().replace(Regex(" +"), " ")

    /** YYMMDD; a birth date ([past]) later than this year lies in the last century. */
    private fun date(field: String, past: Boolean): MrzDate {
        require(field.length == 6 && field.all { it.isDigit() }) { "Unreadable date: $field" }
        var year = 2000 + field.substring(0, 2).toInt()
        if (past && year > Calendar.getInstance().get(Calendar.YEAR)) year -= 100
        return MrzDate(year, field.substring(2, 4).toInt() - 1, field.substring(4, 6).toInt())
    }
}
