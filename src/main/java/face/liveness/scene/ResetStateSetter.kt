/*
 * Sets showOverlay to false on the OverlaySettingsBuilder it receives.
 */
package face.liveness.scene

import app.scene.passive.OverlaySettingsBuilder

internal val ResetStateSetter: ((OverlaySettingsBuilder) -> Unit) = { it.apply { showOverlay = false } }
