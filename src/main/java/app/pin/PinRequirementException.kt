package app.pin

/**
 * Exception thrown when the provided PIN doesn't match requirements.
 *
 * @param requirement The requirement string that wasn't met
 */
internal class PinRequirementException(internal val requirement: String) : PinException("PIN value not match requirements: $requirement")
