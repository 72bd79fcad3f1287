package com.dramevik.mid.aamva.encoder.common

/**
 * Pass-through mapping for a single source field.
 */
class RawFieldMapper(
    private val fieldName: String,
) : kotlin.jvm.functions.Function1<Map<String, String>, Any> {
    /**
     * Despite the class name, the value goes through formatDateIfSet rather than being returned
     * untouched.
     */
    override fun invoke(data: Map<String, String>): Any = formatDateIfSet(data, fieldName)
}
