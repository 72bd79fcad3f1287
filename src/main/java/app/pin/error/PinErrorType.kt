package app.pin.error

/**
 * Why a PIN update was refused.
 */
enum class PinErrorType {
    UPDATE_ERROR_PIN_VALUES_NOT_MATCH,
    UPDATE_ERROR_PIN_INVALID,
    UPDATE_ERROR_PIN_NOT_SECURE,
}
