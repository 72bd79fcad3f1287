package com.dramevik.mid.aamva.encoder.common

/**
 * PlainFieldEncoder
 *
 * Reads a string field and passes it through without padding or formatting.
 *
 * @param fieldName Name of the field in subject data
 */
class PlainFieldEncoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * No padding is applied, so the output length follows the stored value.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        return getString(subject, fieldName)
    }
}
