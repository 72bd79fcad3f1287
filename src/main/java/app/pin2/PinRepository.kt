package app.pin2

/**
 * One PIN flow (setup, change or verify) as the keyboard drives it.
 */
interface PinRepository {
    /** Takes the PIN entered at the current step. */
    suspend fun savePin(pin: String)

    /** Starts the flow at its first step. */
    suspend fun confirmPin()

    /** Restarts the step the flow failed at. */
    suspend fun loadPolicy()

    /** Drops what was entered and starts again. */
    suspend fun clearPin()
}
