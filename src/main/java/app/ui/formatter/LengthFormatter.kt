/*
 * Turns a height value string and unit code into display text, picking a HeightUnit by code and
 * falling back to the raw string.
 */
package app.ui.formatter

/**
 * The [AttributeFormatter] which transforms the [HeightUnitValue] to user
 * friendly content.
 */
class LengthFormatter() : AttributeFormatter<HeightUnitValue> {

    private fun formatValue(attribute: HeightUnitValue): String {
        return try {
            val value: Double = attribute.value.toDouble();
            when (attribute.unit) {
                "si-cm" -> HeightUnit.Centimeters
                "iu-in" -> HeightUnit.Inches
                else -> HeightUnit.UnknownUnit(attribute.unit)
            }.format(value);
        } catch (exception: Exception) {
            // Reached when the value does not parse as a number, so "abc" is returned unchanged.
            attribute.value;
        };
    }

    override fun format(attribute: HeightUnitValue): String {
        return formatValue(attribute);
    }
};
