package com.dramevik.mid.aamva.encoder.common

import compliance.RealIdCompliance

/**
 * SuppliedCodeEncoder
 *
 * Reads a string field containing a RealID compliance status and
 * returns its AAMVA encoding, or "DO_NOT_ENCODE" when it is not supplied.
 *
 * @param fieldName Name of the field in subject data
 */
class SuppliedCodeEncoder(private val fieldName: String) : Function1<Map<String, Any?>, Any?> {

    /**
     * NOT_SUPPLIED maps to the skip marker; every other status returns its aamvaEncoding string
     * unchanged.
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val value = getString(subject, fieldName)
        val compliance = RealIdCompliance.fromString(value)
        return if (compliance == RealIdCompliance.NOT_SUPPLIED) "DO_NOT_ENCODE"
               else compliance.aamvaEncoding
    }
}
