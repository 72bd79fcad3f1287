/*
 * Callback receiving the PrivacyMode of a clicked mode button.
 */
package app.ui.modes

import aamva.model.PrivacyMode

interface ModeButtonListener {
    fun onModeClick(mode: PrivacyMode)
}
