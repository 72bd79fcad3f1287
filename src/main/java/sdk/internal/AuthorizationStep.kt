/*
 * Sealed set of authorization stages, each printed as fixed text by toString: a PIN step, a face
 * step, a weak OEM biometric step, and completion.
 */
package sdk.internal

import activation.BiometryMode

sealed class AuthorizationStep {

    object Pin : AuthorizationStep() {
        override fun toString() = "PIN"
    }

    class Face : AuthorizationStep() {
        /**
         * Always 3 for every Face instance; it cannot be set through the constructor.
         */
        val targetPoints: Int = 3

        override fun toString() = "FACE[targetPoints: $targetPoints]"
    }

    /**
     * Only the Pin object is accepted as step; toString does not print it.
     */
    class WeakOemBiometric(step: Pin, val method: BiometryMode) : AuthorizationStep() {
        val step: AuthorizationStep = step

        override fun toString() = "WeakOemBio" +
                " biometric protection: " + method.name
    }

    object Done : AuthorizationStep() {
        override fun toString() = "DONE"
    }
}
