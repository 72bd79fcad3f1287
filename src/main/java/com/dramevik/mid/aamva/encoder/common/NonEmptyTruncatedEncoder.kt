package com.dramevik.mid.aamva.encoder.common

/**
 * NonEmptyTruncatedEncoder
 *
 * Reads a string field and applies padRight with a length of 35.
 * Returns "DO_NOT_ENCODE" if the subject value is empty.
 *
 * @param fieldName Name of the field in subject data
 */
class NonEmptyTruncatedEncoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * The emptiness check runs before padding, because a padded empty value would no longer be
     * empty.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val value = getString(subject, fieldName)
        return if (value.isEmpty()) "DO_NOT_ENCODE" else value.padRight(35)
    }
}
