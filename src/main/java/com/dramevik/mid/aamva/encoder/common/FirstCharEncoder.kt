package com.dramevik.mid.aamva.encoder.common


/**
 * FirstCharEncoder
 *
 * Reads a string field and reduces it to one character.
 * Returns "U" if the value is empty.
 *
 * @param fieldName Name of the field in subject data
 */
class FirstCharEncoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * An empty value yields "U"; otherwise J_2.r5 is called with length 1.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val value = getString(subject, fieldName)
        return if (value.isEmpty()) "U" else value.take(1)
    }
}
