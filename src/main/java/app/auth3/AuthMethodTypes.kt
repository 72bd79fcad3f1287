/*
 * Maps authentication method names to objects. Each built-in name has one shared instance reached
 * through its companion `instance`, and the private constructors stop any others from being made.
 * Any other string becomes a new CustomAuth that carries that string. The built-in methods can
 * therefore be compared by identity, but CustomAuth values cannot.
 */
package app.auth3

interface AuthMethodTypes {

    sealed class AuthMethod(val name: String) {

        /**
         * There is no equals override, so two CustomAuth objects with the same name are not equal.
         * A CustomAuth built directly with a built-in name such as "pin" stays a CustomAuth.
         */
        class CustomAuth(name: String): AuthMethod(name)

        class OembioAuth private constructor(): AuthMethod("oembio") {
            companion object {
                val instance = OembioAuth()
            }
        }

        class OembioWithSdkPinFallbackAuth private constructor(): AuthMethod("oembiowithsdkpinfallback") {
            companion object {
                val instance = OembioWithSdkPinFallbackAuth()
            }
        }

        class MfaAuth private constructor(): AuthMethod("mfa") {
            companion object {
                val instance = MfaAuth()
            }
        }

        class PinAuth private constructor(): AuthMethod("pin") {
            companion object {
                val instance = PinAuth()
            }
        }


        class HwkAuth private constructor(): AuthMethod("hwk") {
            companion object {
                val instance = HwkAuth()
            }
        }


        class FaceAuth private constructor(): AuthMethod("face") {
            companion object {
                val instance = FaceAuth()
            }
        }


        companion object {

            /**
             * Matching is exact and case-sensitive. For example, "PIN" does not match "pin", so
             * fromName("PIN") returns a new CustomAuth named "PIN".
             */
            fun fromName(name: String): AuthMethod {
                return when (name) {
                    "oembio"                            -> OembioAuth.instance
                    "hwk"                               -> HwkAuth.instance
                    "mfa"                               -> MfaAuth.instance
                    "pin"                               -> PinAuth.instance
                    "face"                              -> FaceAuth.instance
                    "oembiowithsdkpinfallback"          -> OembioWithSdkPinFallbackAuth.instance
                    else                                -> CustomAuth(name) // unknown names are treated as custom auth methods
                }
            }
        }
    }

}
