package com.dramevik.mid.aamva.encoder.common

/**
 * BirthDateFallbackEncoder
 *
 * Reads the "birthDate" field of the subject through formatDateShifted with 21.
 * Returns "DO_NOT_ENCODE" if the flag field is set or the result is empty.
 *
 * @param fieldName Name of the boolean flag field in subject data
 */
class BirthDateFallbackEncoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * Same rules as BirthDateEncoder but with a shift of 21; a true flag still skips encoding.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val isIncomplete = getBoolean(subject, fieldName)
        if (isIncomplete) return "DO_NOT_ENCODE"
        val value = formatDateShifted(subject, "birthDate", 21)
        return value.ifEmpty { "DO_NOT_ENCODE" }
    }
}
