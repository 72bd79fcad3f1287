package app.ui.modes

/**
 * Gets the PrivacyMode of the button that was clicked.
 */
interface ModeButtonListener {
    fun onModeClick(mode: PrivacyMode)
}
