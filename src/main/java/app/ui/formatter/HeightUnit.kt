package app.ui.formatter

import kotlin.math.roundToInt

/**
 * Class for supporting different units of [Double]
 *
 * @param unitName name of the unit
 */
sealed class HeightUnit(open val unitName: String) : AttributeFormatter<Double> {

    /**
     * Class for support of centimeters unit
     */
    object Centimeters : HeightUnit("si-cm") {
        override fun format(attribute: Double): String {
            val h: UnitValue = centimetersToParts(attribute);
            // Example: 175.4 gives "1.75"; the remainder is zero-padded, so 105.0 gives "1.05".
            return "${h.fullParts}.${h.componentParts.toString().padStart(2, '0')}";
        }

    };

    /**
     * Class for support of inches unit
     */
    object Inches : HeightUnit("iu-in") {
        override fun format(attribute: Double): String {
            val h: UnitValue = inchesToParts(attribute);
            // Example: 70.0 inches gives 5'10"; the remainder stays unpadded.
            return "${h.fullParts}'${h.componentParts}\"";
        }

    };

    /**
     * Class that provides support for unsupported units
     *
     * @param unknownUnit unit to be used for formatting
     */
    class UnknownUnit constructor(unknownUnit: String) : HeightUnit(unknownUnit) {
        override fun format(attribute: Double): String {
            // Truncates toward zero, so 5.9 is shown as 5.
            return "${attribute.toInt()} $unitName";
        }

    };

    companion object {

        /**
         * Centimetres are rounded before splitting, so 199.6 becomes 200 and yields fullParts 2 and
         * componentParts 0.
         */
        val centimetersToParts: (Double) -> UnitValue = { cmValue: Double ->
            val totalCentimeters: Int = cmValue.roundToInt();
            val componentParts: Int = totalCentimeters % 100;
            UnitValue(fullParts = (totalCentimeters / 100), componentParts = componentParts);
        };

        /**
         * Inches are rounded before splitting, so 71.6 becomes 72 and yields 6 feet, 0 inches.
         */
        val inchesToParts: (Double) -> UnitValue = { inches: Double ->
            val totalInches: Int = inches.roundToInt();
            val componentParts: Int = totalInches % 12;
            UnitValue(fullParts = (totalInches / 12), componentParts = componentParts);
        };
    }

}
