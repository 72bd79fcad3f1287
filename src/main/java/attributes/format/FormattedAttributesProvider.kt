/*
 * Builds a weight string from the weightUnit and weight attributes by putting the rounded weight
 * in place of the unit token: pounds when the unit is iu, kilograms otherwise.
 */
package attributes.format

import activation.AttributeSet
import kotlin.math.roundToInt

/**
 * Формирование строки веса с разными единицами измерения
 */

internal class FormattedAttributesProvider {

    companion object {
        /**
         * Kilograms in one pound: an iu weight is multiplied by this factor, and any other weight
         * is divided by it.
         */
        private const val KG_PER_LB = 0.45359237
        private const val UNIT_KG = "kg"
        private const val UNIT_LB = "lb"
        private const val UNIT_IU = "iu"
        private const val UNIT_SI = "si"
    }

    internal fun formatWeight(attributes: AttributeSet): String {
        val weightUnitRaw = attributes.lookup("weightUnit").orEmpty()
        val weightUnit = weightUnitRaw.replace("-", " ")
        // при единицах "iu" вес задан в фунтах
        val isIU = weightUnit.equals(UNIT_IU, true)

        // A missing or non-numeric weight becomes 0.0, so the output then shows 0.
        val weight = attributes.lookup("weight").orEmpty().toDoubleOrNull() ?: 0.0
        val (kgWeight, lbWeight) = if (isIU) weight * KG_PER_LB to weight else weight to weight / KG_PER_LB

        val convertedWeights = listOf(
            UNIT_KG to kgWeight.roundToInt(),
            UNIT_LB to lbWeight.roundToInt()
        )

        val resultWeightUnit = if (isIU) {
            convertedWeights.lastOrNull { (unit, _) -> unit == UNIT_LB }?.second
        } else {
            convertedWeights.lastOrNull { (unit, _) -> unit == UNIT_KG }?.second
        }

        // Example: weightUnit si and weight 70.4 give the string 70, while a unit string without
        // the token is returned unchanged.
        return weightUnit.replace(
            if (isIU) UNIT_IU else UNIT_SI,
            resultWeightUnit.toString()
        )
    }
}
