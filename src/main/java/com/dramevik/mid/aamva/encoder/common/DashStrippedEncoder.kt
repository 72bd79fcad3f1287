package com.dramevik.mid.aamva.encoder.common

/**
 * DashStrippedEncoder
 *
 * Reads a string field, removes all dashes, and applies padRight with a length of 25.
 *
 * @param fieldName Name of the field in subject data
 */
class DashStrippedEncoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * Dashes are removed before padding, so "A-B" pads from length 2.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val value = getString(subject, fieldName)
        val stripped = Regex("-").replace(value, "")
        return stripped.padRight(25)
    }
}
