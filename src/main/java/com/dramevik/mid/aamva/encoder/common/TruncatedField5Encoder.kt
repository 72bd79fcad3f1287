package com.dramevik.mid.aamva.encoder.common

/**
 * TruncatedField5Encoder
 *
 * Reads a joined string field and applies padRight with a length of 5.
 *
 * @param fieldName Name of the field in subject data
 */
class TruncatedField5Encoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * Joined with empty separator and default, as in TruncatedAddressEncoder, but padded to 5.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val value = getJoinedOrDefault(subject, fieldName, "", "")
        return value.padRight(5)
    }
}
