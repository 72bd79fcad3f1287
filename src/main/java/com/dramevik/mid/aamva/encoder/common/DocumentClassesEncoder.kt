package com.dramevik.mid.aamva.encoder.common

/**
 * DocumentClassesEncoder
 *
 * Reads subject.get "documentClasses" (String, may be null).
 * Returns the value as-is, or "" if it is null.
 */
object DocumentClassesEncoder : Function1<Map<String, Any?>, Any?> {

    override fun invoke(subject: Map<String, Any?>): String {
        // A missing key or null value yields ""; a non-String value throws ClassCastException.
        return subject["documentClasses"] as String? ?: ""
    }
}
