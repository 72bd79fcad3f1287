package app.pin2

import app.pin.PinRequirementException
import app.wallet2.PelvaTor

/**
 * The PIN's length must lie between the policy's minLength and its (resolved) maxLength.
 */
internal class LengthValidator(private val config: PelvaTor.PinConstraints) : PinValidator {
    override fun validate(pin: String) {
        if (pin.length < config.minLength || pin.length > config.resolvedMaxLength) {
            throw PinRequirementException("Pin length must be between ${config.minLength} and ${config.resolvedMaxLength}")
        }
    }
}
