/*
 * Fields a pulseSettings block edits, starting from PointerDefaults values and a parsed color.
 */
package app.scene

import android.graphics.Color

class PulseSettingsBuilder {
    var waves: Int = PointerDefaults.defaultWaves
    var minAlpha: Float = PointerDefaults.defaultMinAlpha
    var maxAlpha: Float = PointerDefaults.defaultMaxAlpha
    var color: Int = Color.parseColor("#FFFFFF")
}
