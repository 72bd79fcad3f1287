package com.dramevik.mid.aamva.encoder.common

/**
 * RevisionDateEncoder
 *
 * Reads the "revisionDate" field of the subject.
 * Returns "DO_NOT_ENCODE" if the result is empty.
 */
object RevisionDateEncoder : Function1<Map<String, Any?>, Any?> {

    /**
     * An unset or empty revisionDate yields the "DO_NOT_ENCODE" marker instead of an empty field.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val value = subject.formatDateIfSet("revisionDate")
        return value.ifEmpty { "DO_NOT_ENCODE" }
    }
}
