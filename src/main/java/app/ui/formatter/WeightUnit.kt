package app.ui.formatter

import app.navigation6.ResourcesProvider

/**
 * Class for supporting different units of [Int]
 *
 * @param unitName name of the unit
 */
sealed class WeightUnit(open val unitName: String) : AttributeFormatter<Int> {

    /**
     * Class for support of kilograms unit
     *
     * @param resources resource provided for localization
     */
    class Kilograms constructor(private val resources: ResourcesProvider) : WeightUnit("si-kg") {
        override fun format(attribute: Int): String {
            // The unit label comes from the resource provider, so it follows the current locale.
            return "${attribute.toInt()} ${resources.getString(2131953301)}";
        }

    };

    /**
     * Class for support of pounds unit
     *
     * @param resources resource provided for localization
     */
    class Pounds constructor(private val resources: ResourcesProvider) : WeightUnit("iu-lb") {
        override fun format(attribute: Int): String {
            return "${attribute.toInt()} ${resources.getString(2131953300)}";
        }

    };

    /**
     * Class that provides support for unsupported units
     *
     * @param unit unit to be used for formatting
     */
    class UnknownWeightUnit constructor(unit: String) : WeightUnit(unit) {
        override fun format(attribute: Int): String {
            // Unknown units show the raw unit code, not a localized label.
            return "${attribute.toInt()} $unitName";
        }

    };

}
