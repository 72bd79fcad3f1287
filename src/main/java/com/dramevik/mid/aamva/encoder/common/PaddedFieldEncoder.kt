package com.dramevik.mid.aamva.encoder.common

/**
 * PaddedFieldEncoder
 *
 * Reads a string field and applies padRight with a length of 5.
 * Returns "DO_NOT_ENCODE" if the field is empty.
 *
 * @param fieldName Name of the field in subject data
 */
class PaddedFieldEncoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * An empty field is skipped rather than padded, so the caller sees the "DO_NOT_ENCODE" marker
     * instead of blanks.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val value = getString(subject, fieldName)
        return if (value.isEmpty()) "DO_NOT_ENCODE" else value.padRight(5)
    }
}
