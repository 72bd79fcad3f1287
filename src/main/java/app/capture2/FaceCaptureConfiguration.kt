/*
 * Holds one flag, artefactsEnabled, which defaults to true. Equality, hashing and the text form
 * all go through one switch chosen by the remainder of a member id against a runtime value from
 * RandomSource3. If the id lands on no branch, the switch returns null and the override's cast
 * fails.
 */
package app.capture2

import app.loader.RandomSource3

data class FaceCaptureConfiguration(
    val artefactsEnabled: Boolean = true
) {
    // Resolves the encoded member id against the runtime key before running it.
    private fun dispatchInternal(i: Int, vararg objArr: Any?): Any? {
        return when (i % (RandomSource3.nextInt3() xor 0xebdd660)) {
            1 -> artefactsEnabled
            // Identity gives true; otherwise the other object must be this type with the same
            // artefactsEnabled.
            4180 -> if (this !== objArr[0]) {
                objArr[0] is FaceCaptureConfiguration && artefactsEnabled == (objArr[0] as FaceCaptureConfiguration).artefactsEnabled
            } else true
            // Maps true to 1 and false to 0, matching the equality rule.
            5774 -> if (artefactsEnabled) 1 else 0
            8505 -> "FaceCaptureConfiguration(artefactsEnabled=$artefactsEnabled)"
            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = dispatchInternal(480979, other) as Boolean
    override fun hashCode(): Int = dispatchInternal(33821) as Int
    override fun toString(): String = dispatchInternal(64599) as String
    fun dispatch(i: Int, vararg objArr: Any?): Any? = dispatchInternal(i, *objArr)
}
