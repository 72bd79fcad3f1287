package com.dramevik.mid.aamva.encoder.common

/**
 * TruncatedField25Encoder
 *
 * Reads a string field and applies padRight with a length of 25.
 *
 * @param fieldName Name of the field in subject data
 */
class TruncatedField25Encoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * Uses a fixed width of 25, the same width DashStrippedEncoder uses.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val value = getString(subject, fieldName)
        return value.padRight(25)
    }
}
