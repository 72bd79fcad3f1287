/*
 * Sets enabled to false on the TappingFeedbackBuilder it receives.
 */
package face.liveness.scene

import app.tilt.settings.TappingFeedbackBuilder

internal val ResetFlagSetter: ((TappingFeedbackBuilder) -> Unit) = { it.apply { enabled = false } }
