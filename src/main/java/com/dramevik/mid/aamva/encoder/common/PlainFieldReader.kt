package com.dramevik.mid.aamva.encoder.common

/**
 * The encoders' plain field read: the value under the key, or null when the map has none.
 */
object PlainFieldReader {
    @JvmStatic
    fun read(fields: Map<String, String>, key: String): String? = fields[key]
}
