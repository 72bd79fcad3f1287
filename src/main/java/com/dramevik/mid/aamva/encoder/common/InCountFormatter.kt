package com.dramevik.mid.aamva.encoder.common

import kotlin.math.roundToInt

/**
 * Formats the height as a three-digit inch count, e.g. "070 IN".
 */
object InCountFormatter : kotlin.jvm.functions.Function1<Map<String, String>, Any> {
    override fun invoke(data: Map<String, String>): Any {
        val totalInches = getHeightInches(data).roundToInt()
        // 70 gives "070 IN" and 5 gives "005 IN". Values above 999 print four digits, and -7
        // prints "-07 IN".
        return "%03d IN".format(totalInches)
    }
}
