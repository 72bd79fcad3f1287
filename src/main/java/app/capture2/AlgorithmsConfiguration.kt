/*
 * Holds one flag, templateCompressionEnabled, and sends equals, hashCode and toString through one
 * switch. The switch picks its branch from the remainder of a fixed member id against a value that
 * RandomSource3 supplies at run time. A remainder that matches no branch returns null, and the
 * cast in the calling override then fails.
 */
package app.capture2

import app.loader.RandomSource3

data class AlgorithmsConfiguration(
    val templateCompressionEnabled: Boolean = false
) {
    // Resolves the encoded member id against the runtime key before running it.
    private fun dispatchInternal(i: Int, vararg objArr: Any?): Any? {
        return when (i % (RandomSource3.nextInt3() xor 0xebdd660)) {
            1 -> templateCompressionEnabled
            // The same instance counts as equal at once; otherwise the other object must be this
            // type and hold the same flag.
            4180 -> if (this !== objArr[0]) {
                objArr[0] is AlgorithmsConfiguration && templateCompressionEnabled == (objArr[0] as AlgorithmsConfiguration).templateCompressionEnabled
            } else true
            // True hashes to 1 and false to 0, so equal configurations share a hash.
            5774 -> if (templateCompressionEnabled) 1 else 0
            8505 -> "AlgorithmsConfiguration(templateCompressionEnabled=$templateCompressionEnabled)"
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = dispatchInternal(293999, other) as Boolean
    override fun hashCode(): Int = dispatchInternal(884580) as Int
    override fun toString(): String = dispatchInternal(616190) as String
    fun dispatch(i: Int, vararg objArr: Any?): Any? = dispatchInternal(i, *objArr)
}
