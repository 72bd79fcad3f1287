/*
 * Sets markCurrentTarget to true on the TargetSettingsBuilder it receives.
 */
package face.liveness.scene

import app.scene.TargetSettingsBuilder

internal val EnableStateSetter: ((TargetSettingsBuilder) -> Unit) = { it.apply { markCurrentTarget = true } }
