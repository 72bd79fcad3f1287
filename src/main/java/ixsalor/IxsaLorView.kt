package ixsalor

interface IxsaLorView {
    // no-op by default
    fun resetPin() {}
    /**
     * Must be implemented; builds the state for a digit count and whether the action button is
     * enabled.
     */
    fun createState(pinDigitCount: Int, actionButtonEnabled: Boolean): PinState
    // no-op by default
    fun onBack() {}
}
