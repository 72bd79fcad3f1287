package com.dramevik.mid.aamva.encoder.common

/**
 * TruncatedAddressEncoder
 *
 * Reads a joined string field and applies padRight with a length of 12.
 *
 * @param fieldName Name of the field in subject data
 */
class TruncatedAddressEncoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * The joined value uses empty strings for both the separator and the default, then is padded
     * to 12.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val value = getJoinedOrDefault(subject, fieldName, "", "")
        return value.padRight(12)
    }
}
