package com.dramevik.mid.aamva.encoder.common

/**
 * RawFieldEncoder
 *
 * Reads a string field and applies padRight with a length of 40.
 *
 * @param fieldName Name of the field in subject data
 */
class RawFieldEncoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * padRight and getString are defined elsewhere in this package; the fixed width is 40 for this
     * field.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        return getString(subject, fieldName).padRight(40)
    }
}
