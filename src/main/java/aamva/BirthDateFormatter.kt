/*
 * Renders the map's height in inches as feet, then inches padded to two digits.
 */
package aamva

import com.dramevik.mid.aamva.encoder.common.getHeightInches
import kotlin.math.roundToInt

object BirthDateFormatter : (Map<String, String>) -> String {
    override fun invoke(pi: Map<String, String>): String {
        // For example, 61.2 rounds to 61, which prints as "501".
        val total = getHeightInches(pi).roundToInt()
        // Feet followed by two-digit inches
        return "%d%02d".format(total / 12, total % 12)
    }
}
