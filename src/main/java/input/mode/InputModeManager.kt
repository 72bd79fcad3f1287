package input.mode

/** Reads and requests the current [InputMode]. */
interface InputModeManager {

    /**
     * Requests a change to a new [InputMode].
     *
     * Returns whether the request was accepted.
     */
    fun requestInputMode(inputMode: InputMode): Boolean

    /**
     * Returns the current mode, which an accepted request need not have changed yet.
     */
    fun getInputMode(): InputMode
}
