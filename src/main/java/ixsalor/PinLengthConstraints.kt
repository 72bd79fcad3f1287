/*
 * Wraps an inclusive PIN length range and prints it as "min-max", or as one number when the bounds
 * are equal.
 */
package ixsalor

class PinLengthConstraints(val range: IntRange) {

    val minLength = range.first

    val maxLength = range.last

    fun isRange(): Boolean = minLength != maxLength

    override fun toString(): String = "${if (isRange()) "$minLength-$maxLength" else minLength.toString()}"
}
