/*
 * Mutable capture-delay state, enabled by default with a bundled message resource.
 */
package app.feedback

import app.biometric.config.R

internal class MutableCaptureDelaySettings {
    var isEnabled = true
    var message = R.string.capture_delay_message
}
