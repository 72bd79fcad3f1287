package com.dramevik.mid.aamva.encoder.common

import kotlin.math.roundToInt

/**
 * NumericCountEncoder
 *
 * Converts the weight value of the subject to an integer and formats it as a string.
 * Returns "DO_NOT_ENCODE" unless the value is positive.
 */
object NumericCountEncoder : Function1<Map<String, Any?>, Any?> {

    /**
     * Zero and negative results both give the marker, so a missing weight never encodes as "0".
     */
    override fun invoke(subject: Map<String, Any?>): String {
        val count = getWeightInPounds(subject).roundToInt()
        return if (count > 0) count.toString() else "DO_NOT_ENCODE"
    }
}
