package app.pin2

/**
 * One rule a new PIN must meet; validate throws a PinRequirementException when it is not met.
 */
internal interface PinValidator {
    fun validate(pin: String)
}
