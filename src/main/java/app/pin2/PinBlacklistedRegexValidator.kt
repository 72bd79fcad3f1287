package app.pin2

import app.pin.PinRequirementException
import app.wallet2.PelvaTor

/**
 * Patterns are compiled on every call, so an invalid regex throws here.
 */
internal class PinBlacklistedRegexValidator(
    val blacklist: PelvaTor.PinConstraints,
) : PinValidator {

    /**
     * Ensures the given PIN is not blacklisted.
     *
     * @param pin The PIN to validate
     * @throws PinRequirementException If the PIN matches any blacklisted regular expression
     */
    override fun validate(pin: String) {
        // Check if the PIN doesn't match with any blacklisted regular expression patterns
        val hasMatch = blacklist.pinBlacklistRegex
            .map { regex -> Regex(regex) }
            .any { pattern -> pattern.matches(pin) }
        // Each pattern must match the whole PIN, and an empty blacklist never throws.
        if (hasMatch) {
            throw PinRequirementException("Pin value is blacklisted")
        }
    }
}
