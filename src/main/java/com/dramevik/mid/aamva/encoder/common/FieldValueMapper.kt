package com.dramevik.mid.aamva.encoder.common

/**
 * Reads a single source field and pads it to a width of 3.
 */
class FieldValueMapper(
    private val fieldName: String,
) : kotlin.jvm.functions.Function1<Map<String, String>, Any> {
    /**
     * The width is always 3 whatever field is mapped, and the result is always a String despite
     * the Any return type.
     */
    override fun invoke(data: Map<String, String>): Any = getString(data, fieldName).padRight(3)
}
