package com.dramevik.mid.aamva.encoder.common

/**
 * Hazmat expiration date, or the DO_NOT_ENCODE sentinel when the source field is blank.
 */
object HazMatExpirationMapper : kotlin.jvm.functions.Function1<Map<String, String>, Any> {
    /**
     * Only an empty result triggers the sentinel. Callers must compare against the exact literal
     * "DO_NOT_ENCODE".
     */
    override fun invoke(data: Map<String, String>): Any =
        formatDateIfSet(data, "hazMatExpirationDate").ifEmpty { "DO_NOT_ENCODE" }
}
