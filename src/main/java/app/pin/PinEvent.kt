package app.pin

/**
 * The step a PIN flow is at, as the flow tells its screen (IxsaLorEvent.PinIdentifiedEvent.id).
 */
enum class PinEvent {
    CREATE_PIN,
    CONFIRM_NEW_PIN,
    VERIFY_CURRENT_PIN,
    UPDATE_PIN,
    CONFIRM_UPDATED_PIN,
}
