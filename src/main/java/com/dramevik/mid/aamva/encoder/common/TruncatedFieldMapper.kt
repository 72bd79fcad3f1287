package com.dramevik.mid.aamva.encoder.common

/**
 * Blank source -> sentinel to suppress encoding, otherwise the value fitted to a width of 25.
 */
class TruncatedFieldMapper(
    private val fieldName: String,
) : kotlin.jvm.functions.Function1<Map<String, String>, Any> {
    override fun invoke(data: Map<String, String>): Any {
        val raw = getString(data, fieldName)
        // Only an empty value gets the sentinel. A whitespace-only value is still padded and
        // encoded.
        return if (raw.isEmpty()) "DO_NOT_ENCODE" else raw.take(25).padRight(25)
    }
}
