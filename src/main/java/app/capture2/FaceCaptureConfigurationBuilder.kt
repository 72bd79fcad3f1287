/*
 * Mutable settings that build() turns into a FaceCaptureConfiguration through the shared member-id
 * switch, so fields must be set before build() is called.
 */
package app.capture2

import app.loader.RandomSource3

class FaceCaptureConfigurationBuilder {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var artefactsEnabled: Boolean = true

    companion object

    fun build(): FaceCaptureConfiguration = dispatchInternal(635733) as FaceCaptureConfiguration

    // Resolves the encoded member id against the runtime key before running it.
    private fun dispatchInternal(i: Int, vararg objArr: Any?): Any? {
        return when (i % (RandomSource3.nextInt3() xor 0xebdd660)) {
            // Only artefactsEnabled reaches the result; enabled plays no part in what is built.
            1 -> FaceCaptureConfiguration(artefactsEnabled)
            else -> null
        }
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? = dispatchInternal(i, *objArr)
}
