/*
 * Holds the four corners of a crop quadrilateral as eight doubles. Accessors, equality, hashing
 * and text go through route, and a masked copy goes through routeStatic; both choose a branch by
 * code modulo RandomSource3.nextInt3() xor a constant. equals, hashCode and toString pass fixed
 * codes and cast the result, so an unmatched remainder returns null and the cast throws. dispatch
 * is the public entry into route.
 */
package app.crop

import app.loader.RandomSource3

data class CroppingPoints(val topLeftX: Double, val topLeftY: Double, val topRightX: Double, val topRightY: Double, val bottomRightX: Double, val bottomRightY: Double, val bottomLeftX: Double, val bottomLeftY: Double) {
    /**
     * Branches 1 to 8 return the fields in declaration order. The larger cases serve equals,
     * hashCode and toString.
     */
    private fun route(code: Int, vararg args: Any?): Any? = when (code % (RandomSource3.nextInt3() xor 0xebdd660)) {
        1 -> topLeftX
        2 -> topLeftY
        3 -> topRightX
        4 -> topRightY
        5 -> bottomRightX
        6 -> bottomRightY
        7 -> bottomLeftX
        8 -> bottomLeftY
        4180 -> {
            val other: Any? = args[0]
            // Identity is checked first, then the type, then each field in declaration order;
            // comparison stops at the first mismatch.
            if (this === other) true else if (other !is CroppingPoints) false else {
                if (topLeftX != other.topLeftX) false else if (topLeftY != other.topLeftY) false else if (topRightX != other.topRightX) false else if (topRightY != other.topRightY) false else if (bottomRightX != other.bottomRightX) false else if (bottomRightY != other.bottomRightY) false else if (bottomLeftX != other.bottomLeftX) false else if (bottomLeftY != other.bottomLeftY) false else true
            }
        }
        5774 -> {
            // Folds the field hashes with multiplier 31 in declaration order; eight fields of 0.0
            // give 0.
            var result = topLeftX.hashCode()
            result = result * 31 + topLeftY.hashCode()
            result = result * 31 + topRightX.hashCode()
            result = result * 31 + topRightY.hashCode()
            result = result * 31 + bottomRightX.hashCode()
            result = result * 31 + bottomRightY.hashCode()
            result = result * 31 + bottomLeftX.hashCode()
            result = result * 31 + bottomLeftY.hashCode()
            result
        }
        // Lists every field by name in declaration order.
        8505 -> "CroppingPoints(topLeftX=${topLeftX}, topLeftY=${topLeftY}, topRightX=${topRightX}, topRightY=${topRightY}, bottomRightX=${bottomRightX}, bottomRightY=${bottomRightY}, bottomLeftX=${bottomLeftX}, bottomLeftY=${bottomLeftY})"

        else -> null
    }
    fun dispatch(code: Int, vararg args: Any?): Any? = route(code, *args)
    override fun equals(other: Any?): Boolean = route(658610, other) as Boolean
    override fun hashCode(): Int = route(89915) as Int
    override fun toString(): String = route(606841) as String

    companion object {
        /**
         * Builds a copy of a source instance, replacing only the fields whose mask bit is clear.
         */
        fun routeStatic(code: Int, vararg args: Any?): Any? = when (code % (RandomSource3.nextInt3() xor 0xebdd660)) {
            10 -> {
                val source: CroppingPoints = args[0] as CroppingPoints
                val topLeftX: Double = args[1] as Double
                val topLeftY: Double = args[2] as Double
                val topRightX: Double = args[3] as Double
                val topRightY: Double = args[4] as Double
                val bottomRightX: Double = args[5] as Double
                val bottomRightY: Double = args[6] as Double
                val bottomLeftX: Double = args[7] as Double
                val bottomLeftY: Double = args[8] as Double
                // Bits 0x1 through 0x80 map to the eight fields in declaration order. Mask 0x3
                // keeps the source's top-left corner and takes the other six values from the
                // arguments.
                val mask: Int = args[9] as Int
                val marker: Any? = args[10]
                // A set bit in the mask keeps the source's value for that field
                val newTopLeftX = if ((mask and 0x1) != 0) source.topLeftX else topLeftX
                val newTopLeftY = if ((mask and 0x2) != 0) source.topLeftY else topLeftY
                val newTopRightX = if ((mask and 0x4) != 0) source.topRightX else topRightX
                val newTopRightY = if ((mask and 0x8) != 0) source.topRightY else topRightY
                val newBottomRightX = if ((mask and 0x10) != 0) source.bottomRightX else bottomRightX
                val newBottomRightY = if ((mask and 0x20) != 0) source.bottomRightY else bottomRightY
                val newBottomLeftX = if ((mask and 0x40) != 0) source.bottomLeftX else bottomLeftX
                val newBottomLeftY = if ((mask and 0x80) != 0) source.bottomLeftY else bottomLeftY
                CroppingPoints(newTopLeftX, newTopLeftY, newTopRightX, newTopRightY, newBottomRightX, newBottomRightY, newBottomLeftX, newBottomLeftY)
            }
            else -> null
        }
    }
}
