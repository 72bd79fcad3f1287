package app.pin2

/**
 * The PIN flow that IxsaLorActivity runs: setting a new PIN, changing it, or checking it.
 */
enum class IxsaLorMode {
    SET,
    UPDATE,
    RESET;

    companion object {
        /** The flow names that the PIN managers start the activity with. */
        @JvmField val SETUP_PIN = SET
        @JvmField val CHANGE_PIN = UPDATE
        @JvmField val PIN_VERIFICATION = RESET
    }
}
