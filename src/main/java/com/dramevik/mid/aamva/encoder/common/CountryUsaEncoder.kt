/*
 * Supplies the same fixed country value for every subject and never reads the subject map.
 */
package com.dramevik.mid.aamva.encoder.common

/**
 * CountryUsaEncoder
 *
 * Returns the constant "USA".
 */
object CountryUsaEncoder : Function1<Map<String, Any?>, Any?> {

    @Suppress("UNUSED_PARAMETER")
    override fun invoke(subject: Map<String, Any?>): String = "USA"
}
