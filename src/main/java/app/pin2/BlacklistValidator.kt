package app.pin2

import app.pin.PinRequirementException
import app.wallet2.PelvaTor

/**
 * The PIN must not be one of the policy's blacklisted PIN values (pinBlacklistPatterns).
 */
internal class BlacklistValidator(private val config: PelvaTor.PinConstraints) : PinValidator {
    override fun validate(pin: String) {
        if (config.pinBlacklistPatterns.any { it == pin }) {
            throw PinRequirementException("Pin value is blacklisted")
        }
    }
}
