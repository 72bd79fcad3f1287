/*
 * Turns a weight value string and unit code into display text. Kilogram and pound codes get a
 * label from resources, other codes are appended as given, and values that fail to parse are
 * returned unchanged.
 */
package app.ui.formatter

import app.navigation6.ResourcesProvider

/**
 * The [AttributeFormatter] which transforms the [WeightUnitValue] to user
 * friendly content.
 *
 * @param resources resource provided for localization
 */
class WeightFormatter constructor(private val resources: ResourcesProvider) : AttributeFormatter<WeightUnitValue> {

    private fun formatValue(attribute: WeightUnitValue): String {
        return try {
            // Only whole numbers parse, so "70.5" is returned as typed.
            val value: Int = attribute.value.toInt();
            when (attribute.unit) {
                "si-kg" -> WeightUnit.Kilograms(resources)
                "iu-lb" -> WeightUnit.Pounds(resources)
                else -> WeightUnit.UnknownWeightUnit(attribute.unit)
            }.format(value);
        } catch (exception: Exception) {
            attribute.value;
        };
    }

    override fun format(attribute: WeightUnitValue): String {
        return formatValue(attribute);
    }
};
