package pelvator

import app.wallet.facecapture.ProcessSettings

/**
 * One remote face-capture configuration: the liveness process it is for (looked up by name) and
 * its settings.
 */
data class FaceCaptureConfiguration(
    val identifier: String,
    val configuration: ProcessSettings,
)
