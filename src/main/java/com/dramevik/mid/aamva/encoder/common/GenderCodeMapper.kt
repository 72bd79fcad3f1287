package com.dramevik.mid.aamva.encoder.common

import java.util.Locale

/**
 * ISO 5218-style sex code: "M" -> "1", "F" -> "2", anything else -> "9".
 */
class GenderCodeMapper(
    private val fieldName: String,
) : kotlin.jvm.functions.Function1<Map<String, String>, Any> {
    override fun invoke(data: Map<String, String>): Any {
        // Matching ignores case, so "m" gives "1". An empty or unknown value, such as "X", gives
        // "9".
        return when (getString(data, fieldName).uppercase(Locale.getDefault())) {
            "M" -> "1"
            "F" -> "2"
            else -> "9"
        }
    }
}
