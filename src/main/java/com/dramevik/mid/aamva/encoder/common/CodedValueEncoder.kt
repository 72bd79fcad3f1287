package com.dramevik.mid.aamva.encoder.common

import aamva.model.Jurisdiction

/**
 * CodedValueEncoder
 *
 * Returns the code of the jurisdiction given at construction time.
 *
 * @param jurisdiction The jurisdiction providing the AAMVA code
 */
class CodedValueEncoder(private val jurisdiction: Jurisdiction) : Function1<Map<String, Any?>, Any?> {

    /**
     * The subject is ignored; the output depends only on the jurisdiction fixed at construction.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun invoke(subject: Map<String, Any?>): String {
        return jurisdiction.code
    }
}
