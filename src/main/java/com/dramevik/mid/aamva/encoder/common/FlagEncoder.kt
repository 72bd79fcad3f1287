package com.dramevik.mid.aamva.encoder.common

/**
 * FlagEncoder
 *
 * Reads a boolean field and returns "1" if true, "DO_NOT_ENCODE" if false.
 *
 * @param fieldName Name of the boolean field in subject data
 */
class FlagEncoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * False never encodes as "0"; the field is skipped with "DO_NOT_ENCODE" instead.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val flag = getBoolean(subject, fieldName)
        return if (flag) "1" else "DO_NOT_ENCODE"
    }
}
