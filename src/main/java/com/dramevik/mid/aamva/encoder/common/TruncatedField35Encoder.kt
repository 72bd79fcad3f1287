package com.dramevik.mid.aamva.encoder.common

/**
 * TruncatedField35Encoder
 *
 * Reads a string field and applies padRight with a length of 35.
 *
 * @param fieldName Name of the field in subject data
 */
class TruncatedField35Encoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * Uses a fixed width of 35, the same width NonEmptyTruncatedEncoder uses.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val value = getString(subject, fieldName)
        return value.padRight(35)
    }
}
