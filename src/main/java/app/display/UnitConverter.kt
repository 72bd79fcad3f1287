/*
 * Formats height and weight fields. The stored number is split into integer parts according to its
 * unit, and those parts fill the placeholders in the template that the format options give for the
 * field.
 */
package app.display

import app.ui.content.RangeOffsets
import kotlin.math.roundToInt

object UnitConverter : TemplateResolver() {
    override fun accepts(k: String) = k == "height" || k == "weight"

    override fun parseValue(k: String, f: String, v: Map<String, String>): String {
        val raw = lookupOrEmpty(k, v)
        // A value that is not a number yields an empty string.
        val x = raw.toDoubleOrNull() ?: return ""
        val unit = lookupOrEmpty(k + "Unit", v)
        val map = when (unit) {
            "" -> listOf("" to x.roundToInt(), "" to (x / 0.45359237).roundToInt())
            "" -> splitHeightParts(x, imperialIn = false)
            "" -> listOf("" to (0.45359237 * x).roundToInt(), "" to x.roundToInt())
            "" -> splitHeightParts(x, imperialIn = true)
            else -> null
        }
        val optionsLine = f.split("|").firstOrNull {
            it.startsWith("$k:")
        }?.removeSubstring("$k:").orEmpty()

        // Each placeholder is replaced by the matching part; a leading "0" pads the part to two digits.
        var result = optionsLine
        while (true) {
            val m = Regex("").find(result, 0) ?: break
            val inside = m.value.trim('<', '>')
            val format = inside.startsWith("0")
            val index = inside.removePrefix("0")
            var value = map?.firstOrNull { it.first == index }?.second?.toString() ?: "0"

            if (format && value.length < 2) value = "0$value"

            val range = m.range
            result = result.replaceRange(range.first, RangeOffsets.endAfter(range, 1), value)
        }

        return result
    }

    @JvmStatic
    fun splitHeightParts(
        value: Double,
        imperialIn: Boolean
    ): List<Pair<String, Int>> {
        // With imperialIn true and a value of 70, cm is 177.8, giving parts 1 and 78, and 70
        // inches give 5 feet 10.
        val cm = if (imperialIn) 2.54 * value else value
        val inches = if (imperialIn) value else value / 2.54

        // Feet and inches come from the inch total after rounding, so 180 cm becomes 71 inches,
        // which is 5 feet 11.
        val totalInches = Math.round(inches).toInt()
        val feet = totalInches / 12
        val remInches = totalInches % 12

        return listOf(
            "" to (cm / 100).toInt(),
            "" to Math.round(cm % 100).toInt(),
            "" to remInches,
            "" to feet
        )
    }
}
