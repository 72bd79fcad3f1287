/*
 * Sets isEnabled to false on the MutableCaptureDelaySettings it receives.
 */
package face.liveness.scene

import app.feedback.MutableCaptureDelaySettings

internal val HideResultSetter: ((MutableCaptureDelaySettings) -> Unit) = { it.apply { isEnabled = false } }
