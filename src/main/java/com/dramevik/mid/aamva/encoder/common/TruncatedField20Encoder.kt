package com.dramevik.mid.aamva.encoder.common

/**
 * TruncatedField20Encoder
 *
 * Reads a string field and applies padRight with a length of 20.
 *
 * @param fieldName Name of the field in subject data
 */
class TruncatedField20Encoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * Uses a fixed width of 20 for this field.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val value = getString(subject, fieldName)
        return value.padRight(20)
    }
}
