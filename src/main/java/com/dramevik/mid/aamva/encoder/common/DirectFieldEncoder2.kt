/*
 * Delegates to formatDateIfSet on the subject map for the field named at construction.
 */
package com.dramevik.mid.aamva.encoder.common

// Same as DirectFieldEncoder.
class DirectFieldEncoder2(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {
    override fun invoke(subject: Map<String, Any?>): Any? = subject.formatDateIfSet(fieldName)
}
