/*
 * Runs the length, regex-blacklist and blacklist validators in that order, and the first one that
 * throws stops the rest.
 */
package app.pin2

import app.wallet2.PelvaTor

internal class PinValidationChain(private val config: PelvaTor.PinConstraints) : PinValidator {
    override fun validate(pin: String) {
        arrayOf<PinValidator>(
            LengthValidator(config),
            PinBlacklistedRegexValidator(config),
            BlacklistValidator(config)
        ).forEach { validator ->
            validator.validate(pin)
        }
    }
}
