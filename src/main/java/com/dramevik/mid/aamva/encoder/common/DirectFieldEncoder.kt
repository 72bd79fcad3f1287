package com.dramevik.mid.aamva.encoder.common

/**
 * Reads the given field of the subject through formatDateIfSet.
 */
class DirectFieldEncoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {
    /**
     * Returns the formatDateIfSet result unchanged, with no empty-value marker.
     */
    override fun invoke(subject: Map<String, Any?>): Any? = subject.formatDateIfSet(fieldName)
}
