package com.dramevik.mid.aamva.encoder.common

/**
 * DigitsPaddedFieldEncoder
 *
 * Reads a string field, removes every non-digit character, brings it to
 * length 9, replaces spaces with zeros and finally brings it to length 11.
 *
 * @param fieldName Name of the field in subject data
 */
class DigitsPaddedFieldEncoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * Non-digits are removed first, so "12-34" becomes "1234" before any padding is applied.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val value = getString(subject, fieldName)
        val digits = Regex("\\D").replace(value, "")
        // Any spaces added by the first padToLength become zeros, while the second padToLength
        // keeps its own padding as-is.
        return digits.padToLength(9).replace(' ', '0').padToLength(11)
    }
}
