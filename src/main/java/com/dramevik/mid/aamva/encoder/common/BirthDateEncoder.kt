package com.dramevik.mid.aamva.encoder.common

/**
 * BirthDateEncoder
 *
 * Reads the "birthDate" field of the subject through formatDateShifted with 18.
 * Returns "DO_NOT_ENCODE" if the flag field is set or the result is empty.
 *
 * @param fieldName Name of the boolean flag field in subject data
 */
class BirthDateEncoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * A true flag wins over any birthDate value; only after that is the date shifted by 18.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val isIncomplete = getBoolean(subject, fieldName)
        if (isIncomplete) return "DO_NOT_ENCODE"
        val value = formatDateShifted(subject, "birthDate", 18)
        return value.ifEmpty { "DO_NOT_ENCODE" }
    }
}
