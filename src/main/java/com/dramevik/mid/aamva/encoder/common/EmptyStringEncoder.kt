/*
 * Yields an empty string for any subject map and never reads its entries.
 */
package com.dramevik.mid.aamva.encoder.common

object EmptyStringEncoder : Function1<Map<String, Any?>, Any?> {
    override fun invoke(subject: Map<String, Any?>): String {
        return ""
    }
}
