package com.dramevik.mid.aamva.encoder.common

/**
 * LengthCategoryEncoder
 *
 * Categorises a string field by its length:
 *   N  — length < 40
 *   U  — length == 40
 *   T  — length > 40
 *
 * Returns the single-character category code.
 *
 * @param fieldName Name of the field in subject data
 */
class LengthCategoryEncoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * Exactly 40 characters gives "U"; for example, 39 gives "N" and 41 gives "T".
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val value = getString(subject, fieldName)
        return when {
            value.length < 40 -> "N"
            value.length > 40 -> "T"
            else -> "U"
        }
    }
}
