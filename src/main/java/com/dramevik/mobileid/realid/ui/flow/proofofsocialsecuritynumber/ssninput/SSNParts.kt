/*
 * Holds the three groups of an SSN, checks their digits and lengths, and converts between the
 * groups and the dashed form that SSNInputView uses.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput

internal class SSNParts(
    val partOne: String,
    val partTwo: String,
    val partThree: String
) {

    /**
     * Each group must consist only of the digits 0-9 and have its exact length, e.g.
     * "123","45","6789"; a sign such as in "+12" is not accepted.
     */
    fun isValid(): Boolean {
        // An empty group passes these digit checks but then fails its length test.
        val partOneIsInt = partOne.all { it in '0'..'9' }
        val partTwoIsInt = partTwo.all { it in '0'..'9' }
        val partThreeIsInt = partThree.all { it in '0'..'9' }
        return partOneIsInt && partTwoIsInt && partThreeIsInt &&
                partOne.length == PART_ONE_LENGTH &&
                partTwo.length == PART_TWO_LENGTH &&
                partThree.length == PART_THREE_LENGTH
    }

    /**
     * Produces the same dashed form that parse accepts, so parsing the result of valid parts
     * yields the same groups.
     */
    override fun toString(): String = "$partOne-$partTwo-$partThree"

    companion object {
        const val PART_ONE_MIN_LENGTH = 3
        const val PART_ONE_LENGTH = 3
        const val PART_TWO_LENGTH = 2
        const val PART_THREE_LENGTH = 4
        /**
         * Nine, the total number of digits across the three groups.
         */
        const val FULL_DIGIT_COUNT = PART_ONE_LENGTH + PART_TWO_LENGTH + PART_THREE_LENGTH
        const val SEPARATOR = "-"

        fun parse(number: String): SSNParts? {
            // "123-45-6789" splits into three groups that pass isValid. "123-456789" splits into
            // only two, and "123-45-678" fails the length check, so both return null.
            return number.split(SEPARATOR)
                .let { if (it.size == 3) SSNParts(it[0], it[1], it[2]) else null }
                ?.let { if (it.isValid()) it else null }
        }
    }
}
